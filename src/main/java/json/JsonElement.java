package json;

import com.google.gson.internal.bind.TypeAdapters;
import app.exception.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A class representing an element of Json, such as a {@link JsonObject}, a
 * {@link JsonPrimitive} or a {@link JsonNull}.
 */
public abstract class JsonElement {

  /**
   * Convenience method to get this element as a {@link JsonPrimitive}.
   *
   * @return get this element as a {@link JsonPrimitive}.
   * @throws IllegalStateException if the element is of another type.
   */
  public final JsonPrimitive asJsonPrimitive() {
    // Only a JsonPrimitive is returned as is; a JsonObject, a JsonNull or any other subclass
    // throws instead.
    if (this instanceof JsonPrimitive) {
      return (JsonPrimitive) this;
    }
    throw new IllegalStateException("Not a JSON Primitive: " + this);
  }

  @Override
  public final String toString() {
    try {
      // never runs; only lets the IOException handler below compile
      if (false) {
        throw (IOException) null;
      }
      StringWriter stringWriter = new StringWriter();
      JsonWriter bufferedJsonWriter = new JsonWriter(stringWriter);
      bufferedJsonWriter.e = true;
      TypeAdapters.A.write(bufferedJsonWriter, this);
      return stringWriter.toString();
    } catch (IOException e) {
      // Writing to a StringWriter does not fail, so an IOException here is reported as an
      // AssertionError.
      throw new AssertionError(e);
    }
  }
}
