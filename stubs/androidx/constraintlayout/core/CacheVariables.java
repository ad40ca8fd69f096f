// Stand-in: reads Cache.mIndexedVariables (the solver's variables by id), which constraintlayout-core
// keeps package-private; its own ArrayLinkedVariables reads it from this package, the app's copy
// (app/solver/SolverVariableMap) through this helper.
package androidx.constraintlayout.core;

public final class CacheVariables {
    private CacheVariables() {
    }

    public static SolverVariable[] of(Cache cache) {
        return cache.mIndexedVariables;
    }
}
