// Stand-in: OkHttp's Headers under an obfuscated name: d() names, b(name) the value, h() a builder (a_2,
// whose c() builds).
package sc;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class r_2 {
    private final Map<String, String> values;

    public r_2(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Set<String> d() {
        return values.keySet();
    }

    public String b(String name) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public a_2 h() {
        return new a_2(values);
    }

    public static final class a_2 {
        private final Map<String, String> values;

        public a_2(Map<String, String> values) {
            this.values = new LinkedHashMap<>(values);
        }

        public r_2 c() {
            return new r_2(values);
        }
    }
}
