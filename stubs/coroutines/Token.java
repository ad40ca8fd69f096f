// Stand-in: kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines), a named marker;
// the int is the class-merge tag R8 added to its constructor.
package coroutines;

public final class Token {
    public final String symbol;

    /**
     * mergeTag is neither stored nor used.
     */
    public Token(int mergeTag, String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
