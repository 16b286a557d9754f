/*
 * Orders solver variables by ascending id, returning the difference of the ids; for example, ids 3
 * and 7 give -4, so 3 sorts first.
 */
package app.solver;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

public final class RowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SolverVariable solverVariable = (SolverVariable) obj;
        SolverVariable solverVariable2 = (SolverVariable) obj2;
        return solverVariable.id - solverVariable2.id;
    }
}
