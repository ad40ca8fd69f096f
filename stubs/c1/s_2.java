// Stand-in: the hash-code step that R8 outlined from the data classes' hashCode.
package c1;

public final class s_2 {
    public static int a(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
