// Stand-in: ConstraintLayout's solver cache (androidx.constraintlayout.core.Cache) under the
// obfuscated name the decompiled SolverVariableMap uses: d holds the variables by id.
package app.solver;

public class c_2 {
    public i_2[] d = new i_2[32];
}
