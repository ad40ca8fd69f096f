// Stand-in: OkHttp's RequestBody under an obfuscated name: a() length (-1 when unknown), b() content type,
// c(sink) writes it.
package sc;

public abstract class b0_2 {
    public abstract long a();

    public abstract u_2 b();

    public abstract void c(ed.e_2 sink);
}
