package json;

import com.google.gson.Gson;

import util.typetoken.TypeToken;

/**
 * Creates type adapters for a particular type.
 */
public interface TypeAdapterFactory {
    /**
     * Returns a type adapter for {@code type}.
     */
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
