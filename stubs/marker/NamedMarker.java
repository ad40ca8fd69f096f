// Stand-in: kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines), a named marker
// object; the int is the class-merge tag R8 added to its constructor.
package marker;

public final class NamedMarker {
    public final String symbol;

    public NamedMarker(int mergeTag, String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
