// Stand-in: OkHttp's MediaType under an obfuscated name: a is its text.
package sc;

public final class u_2 {
    public final String a;

    public u_2(String mediaType) {
        this.a = mediaType;
    }

    @Override
    public String toString() {
        return a;
    }
}
