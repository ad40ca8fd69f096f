// Stand-in: Kotlin's Unit constant under the name the code uses.
package sb;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
