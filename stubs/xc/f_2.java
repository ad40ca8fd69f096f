// Stand-in: OkHttp's RealInterceptorChain under an obfuscated name: f is the request, b(request) proceeds.
package xc;

import sc.c0_2;
import sc.y_2;

public abstract class f_2 {
    public final y_2 f;

    protected f_2(y_2 request) {
        this.f = request;
    }

    public abstract c0_2 b(y_2 request);
}
