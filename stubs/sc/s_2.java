// Stand-in: OkHttp's HttpUrl under an obfuscated name: j is the URL's text.
package sc;

public final class s_2 {
    public final String j;

    public s_2(String url) {
        this.j = url;
    }

    @Override
    public String toString() {
        return j;
    }
}
