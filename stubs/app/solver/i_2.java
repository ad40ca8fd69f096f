// Stand-in: ConstraintLayout's solver variable (androidx.constraintlayout.core.SolverVariable) under
// the obfuscated name the decompiled SolverVariableMap uses: b is its id, l the number of rows that
// use it, a(row)/b(row) add it to and remove it from a row.
package app.solver;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public int b = -1;
    public int l;
    public final List<b_2> rows = new ArrayList<>();

    public final void a(b_2 row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void b(b_2 row) {
        rows.remove(row);
    }
}
