// Stand-in for Google Mobile Ads (not served): the SDK's flag store; every flag reads as off.
package r4;

public final class p_2 {
    public static final p_2 d = new p_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
