// Stand-in: the string concatenation R8 outlined into this class.
package i;

public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
