// Stand-in: Gson under the name the code uses, with fromJson's arguments in the order
// its callers write them; both hand on to com.google.gson.Gson.
package json;

import com.google.gson.Gson;

public final class JsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
