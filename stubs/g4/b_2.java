// Stand-in for Google Datatransport internals (not served): the synchronization guard's critical
// section, whose c() runs the guarded work.
package g4;

public interface b_2 {
    interface a_2<T> {
        T c();
    }
}
