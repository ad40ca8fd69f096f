// Stand-in: OkHttp's Interceptor under the obfuscated name the decompiled LoggingInterceptor implements
// (a = intercept); no OkHttpClient in the app takes it.
package sc;

public interface t_2 {
    c0_2 a(xc.f_2 chain);
}
