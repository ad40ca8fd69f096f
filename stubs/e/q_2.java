// Stand-in: kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines), a named marker.
package e;

public final class q_2 {
    public final String symbol;

    public q_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
