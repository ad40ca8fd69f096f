package json;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;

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
      bufferedJsonWriter.setLenient(true);
      TypeAdapters.JSON_ELEMENT.write(bufferedJsonWriter, toGsonTree());
      return stringWriter.toString();
    } catch (IOException e) {
      // Writing to a StringWriter does not fail, so an IOException here is reported as an
      // AssertionError.
      throw new AssertionError(e);
    }
  }

  /**
   * gson's writer takes gson's own tree, so this copy's tree is handed to it as one.
   */
  private com.google.gson.JsonElement toGsonTree() {
    if (this instanceof JsonPrimitive) {
      Object value = ((JsonPrimitive) this).value;
      if (value instanceof Boolean) {
        return new com.google.gson.JsonPrimitive((Boolean) value);
      }
      return value instanceof Number ? new com.google.gson.JsonPrimitive((Number) value)
          : new com.google.gson.JsonPrimitive((String) value);
    }
    if (this instanceof JsonObject) {
      com.google.gson.JsonObject object = new com.google.gson.JsonObject();
      for (java.util.Map.Entry<String, JsonElement> member : ((JsonObject) this).members.entrySet()) {
        object.add(member.getKey(), member.getValue().toGsonTree());
      }
      return object;
    }
    return com.google.gson.JsonNull.INSTANCE;
  }
}
