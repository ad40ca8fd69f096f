// Stand-in for Google Datatransport internals (not served): the uploader and its metrics store,
// whose a() resets the stored client metrics; it stores none.
package e4;

public final class o_2 {
    public final MetricsStore i = new MetricsStore();

    public static final class MetricsStore {
        public void a() {
        }
    }
}
