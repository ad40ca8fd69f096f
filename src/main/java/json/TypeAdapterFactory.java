package json;

import util.typetoken.TypeToken;

/**
 * Creates type adapters for a particular type.
 */
public interface TypeAdapterFactory {
    /**
     * Returns a type adapter for {@code type}.
     */
    <T> TypeAdapter<T> create(JsonParser parser, TypeToken<T> type);
}
