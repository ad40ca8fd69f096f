// Stand-in: ConstraintLayout's solver row (androidx.constraintlayout.core.ArrayRow) under the
// obfuscated name the decompiled SolverVariableMap uses: a is the row's variable, d its terms; a_2
// is ArrayRow.ArrayRowVariables with the solver's one-letter member names.
package app.solver;

public class b_2 {
    public i_2 a;
    public a_2 d;

    public interface a_2 {
        /** put */
        void a(i_2 variable, float value);

        /** add */
        void b(i_2 variable, float value, boolean removeFromDefinition);

        /** getCurrentSize */
        int c();

        /** getVariable */
        i_2 d(int index);

        /** invert */
        void e();

        /** getVariableValue */
        float f(int index);

        /** use */
        float g(b_2 definition, boolean removeFromDefinition);

        /** remove */
        float h(i_2 variable, boolean removeFromDefinition);

        /** contains */
        boolean i(i_2 variable);

        /** get */
        float j(i_2 variable);

        /** divideByAmount */
        void k(float amount);

        void clear();
    }
}
