/*
 * Marks a type that can render itself as a JsonElement tree.
 */
package json;

public interface JsonSerializable<T> {
    JsonElement toJsonTree();
}
