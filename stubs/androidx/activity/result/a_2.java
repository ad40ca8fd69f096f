// Stand-in: the StringBuilder start that R8 outlined from the data classes' toString.
package androidx.activity.result;

public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
