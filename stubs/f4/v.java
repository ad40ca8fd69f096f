// Stand-in for Google Datatransport internals (not served): the SQLite event store, with its
// function interface a_2 (apply on a database), its encoding f and its clock b (a() = the time).
package f4;

public final class v {
    public static final u3.b_2 f = new u3.b_2("proto");
    public final Clock b = new Clock();

    public interface a_2 {
        Object apply(Object database);
    }

    public static final class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
