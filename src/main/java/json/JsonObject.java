package json;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}. This allows for a creating a
 * tree of Json elements rooted at a JsonObject.
 */
public final class JsonObject extends JsonElement {
  /**
   * Both equals and hashCode read this public map, so an instance's hash changes whenever members
   * change.
   */
  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<String, JsonElement>();

  @Override
  public final boolean equals(Object o) {
    return (o == this) || (o instanceof JsonObject
        && ((JsonObject) o).members.equals(members));
  }

  @Override
  public final int hashCode() {
    return members.hashCode();
  }
}
