// Stand-in: OkHttp's Response under an obfuscated name: the code, message and body text.
package sc;

public final class c0_2 {
    public final int code;
    public final String message;
    public final String body;

    public c0_2(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
