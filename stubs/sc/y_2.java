// Stand-in: OkHttp's Request under an obfuscated name: b url, c method, d_3 headers, e body, f tags.
package sc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class y_2 {
    public final s_2 b;
    public final String c;
    public final r_2 d_3;
    public final b0_2 e;
    public final Map<Class<?>, Object> f = new LinkedHashMap<>();

    public y_2(s_2 url, String method, r_2 headers, b0_2 body) {
        this.b = url;
        this.c = method;
        this.d_3 = headers;
        this.e = body;
    }
}
