/*
 * Holds three pools and an id-indexed variable table in untyped fields whose concrete types depend
 * on the constructor. Any mode other than 1 gives three RowPools and a 32-slot SolverVariable
 * array, which ArrayRow casts to. Mode 1 gives JsonMap, SparseArray and ObjectPool instances
 * instead, and the no-argument constructor leaves all four null.
 */
package solver;

import android.util.SparseArray;

import arrayutil.JsonMap;
import arrayutil.ObjectPool;

public final class SolverCache {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object indexedVariables;

    public SolverCache() {
    }

    public SolverCache(int mode) {
        if (mode != 1) {
            this.primary = new RowPool();
            this.secondary = new RowPool();
            this.tertiary = new RowPool();
            this.indexedVariables = new SolverVariable[32];
            return;
        }
        this.primary = new JsonMap<>();
        this.secondary = new SparseArray<>();
        this.tertiary = new ObjectPool<>();
        this.indexedVariables = new JsonMap<>();
    }
}
