package json;

import app.exception.JsonReader;
import app.exception.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    /**
     * Raw type. Only non-null values are handed to it on write.
     */
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) {
        // token 9 stands for a JSON null; consume it and return null
        if (reader.p0() == 9) {
            reader.l0();
            return null;
        }

        // Any non-null token is left unconsumed for the delegate to read.
        return delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // Null never reaches the delegate. The writer handles it directly.
        if (value == null) {
            writer.Q();
        } else {
            delegate.write(writer, value);
        }
    }
}
