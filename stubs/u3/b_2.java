// Stand-in for Google Datatransport internals (not served): an encoding, named.
package u3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
