// Stand-in: kotlinx.coroutines.flow.internal.NullSurrogateKt (internal to kotlinx-coroutines): the
// marker a flow state holds for "no value".
package ads.overlay;

import e.q_2;

public final class z_2 {
    public static final q_2 d = new q_2("NULL");
}
