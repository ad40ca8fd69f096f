// Stand-in: OkHttp's internal Util under an obfuscated name: a is its empty byte array.
package tc;

public final class c_2 {
    public static final byte[] a = new byte[0];
}
