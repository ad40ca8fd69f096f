/*
 * Wraps another TypeAdapter so JSON null is handled here in both directions; the delegate only
 * ever reads a non-null token or writes a non-null value.
 */
package json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // token 9 stands for a JSON null; consume it and return null
        if (reader.peek() == JsonToken.NULL) {
            // Consuming the token moves the reader past the null, so the next read starts at the
            // following value.
            reader.nextNull();
            return null;
        }

        return delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as a JSON null without calling the delegate.
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }
}
