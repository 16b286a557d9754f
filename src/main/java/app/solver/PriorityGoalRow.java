/*
 * Holds a solver goal as a list of variables, each carrying nine float weights, with index 8
 * compared first. pickPivot returns the non-excluded entry with the smallest weight vector, or
 * null when no entry qualifies. The first entry accepted must have a negative highest non-zero
 * weight. updateFromRow substitutes a solved row into the goal and drops entries whose weights
 * cancel to zero. addToGoal and removeFromGoal keep rows, size and each variable's inGoal flag in
 * step.
 */
package app.solver;

import java.util.Arrays;

import player.helpers.MiscHelper;

public final class PriorityGoalRow extends SolverRow {
    public SolverVariable[] sortedRows;
    /**
     * One shared pointer that each method aims at the variable it is reading or writing, so its
     * value between calls carries no meaning.
     */
    public RowCursor cursor;
    /**
     * The first size entries are the goal's current variables; slots from size onward may still
     * hold old references.
     */
    public SolverVariable[] rows;
    public int size;

    public PriorityGoalRow(SolverContext solverContext) {
        super(solverContext);
    }

    public final class RowCursor {
        public SolverVariable row;

        @Override
        public final String toString() {
            String result = "[ ";
            // With no row set, prints only the brackets followed by null. Otherwise it prints all
            // nine weights, lowest index first, followed by the row.
            if (this.row != null) {
                for (int i = 0; i < 9; i++) {
                    result = com.google.android.exoplayer2.extractor.ts.a_2.h(result).append(this.row.values[i]).append(" ").toString();
                }
            }
            return MiscHelper.newBuilder2(result, "] ").append(this.row).toString();
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final SolverVariable pickPivot(boolean[] excluded) {
        // Index into rows of the best candidate so far; -1 means none has qualified, which makes
        // the method return null.
        int changeSize = -1;
        for (int i = 0; i < this.size; i++) {
            SolverVariable solverVariable = this.rows[i];
            if (!excluded[solverVariable.id]) {
                this.cursor.row = solverVariable;
                boolean done;
                if (changeSize == -1) {
                    // The first candidate is the one whose highest non-zero weight is negative.
                    done = false;
                    for (int i2 = 8; i2 >= 0; i2--) {
                        float value = this.cursor.row.values[i2];
                        if (value > 0) {
                            break;
                        } else if (value < 0) {
                            done = true;
                            break;
                        }
                    }
                    if (done) {
                        changeSize = i;
                    }
                } else {
                    // Later candidates replace the current one when their weights compare smaller.
                    done = false;
                    // Compares from index 8 downward and stops at the first difference. For
                    // example, a best of -1 at index 8 against a candidate of -3 there switches to
                    // the candidate, and equal vectors keep the earlier entry.
                    for (int i2 = 8; i2 >= 0; i2--) {
                        float f = this.rows[changeSize].values[i2];
                        float value = this.cursor.row.values[i2];
                        if (value == f) {
                            continue;
                        } else if (value < f) {
                            done = true;
                            break;
                        } else {
                            break;
                        }
                    }
                    if (done) {
                        changeSize = i;
                    }
                }
            }
        }
        if (changeSize == -1) {
            return null;
        }
        return this.rows[changeSize];
    }

    @Override
    public final void updateFromRow(LinearSystem linearSystem, SolverRow solverRow, boolean unusedFlag) {
        // The row's own variable is the one being substituted away; a row without one leaves the
        // goal untouched.
        SolverVariable variable = solverRow.variable;
        if (variable == null) {
            return;
        }
        SolverRowSlots solverRowSlots = solverRow.slots;
        int currentSize = solverRowSlots.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable2 = solverRowSlots.getVariable(i);
            float value = solverRowSlots.getValue(i);
            this.cursor.row = variable2;
            // A variable already in the goal accumulates the scaled weights; one outside it has
            // its weights overwritten and joins the goal.
            if (variable2.inGoal) {
                boolean isSmall = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] goalValues = this.cursor.row.values;
                    float[] rowValues = variable.values;
                    goalValues[i2] = goalValues[i2] + (rowValues[i2] * value);
                    // Values this close to zero are treated as zero.
                    if (Math.abs(goalValues[i2]) < 0.0001f) {
                        this.cursor.row.values[i2] = 0.0f;
                    } else {
                        isSmall = false;
                    }
                }
                // All nine weights cancelled, so the variable no longer affects the goal and
                // leaves it.
                if (isSmall) {
                    removeFromGoal(this.cursor.row);
                }
            } else {
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] rowValues = variable.values;
                    if (rowValues[i2] != 0.0f) {
                        float f = rowValues[i2] * value;
                        if (Math.abs(f) < 0.0001f) {
                            f = 0.0f;
                        }
                        this.cursor.row.values[i2] = f;
                    } else {
                        this.cursor.row.values[i2] = 0.0f;
                    }
                }
                addToGoal(variable2);
            }
            // The row's constant is folded in once per entry, scaled by that entry's coefficient.
            // For example, constant 2 with coefficients 3 and -1 adds 4 in total.
            this.constant += solverRow.constant * value;
        }
        // The substituted variable leaves the goal last; removeFromGoal does nothing when it is
        // absent.
        removeFromGoal(variable);
    }

    public final void addToGoal(SolverVariable solverVariable) {
        SolverVariable[] goals;
        // When rows is full, it doubles in length and sortedRows is reallocated at twice the new
        // length, copying the entries of rows.
        if (this.size + 1 > this.rows.length) {
            SolverVariable[] oldRows = this.rows;
            this.rows = (SolverVariable[]) Arrays.copyOf(this.rows, oldRows.length * 2);
            this.sortedRows = (SolverVariable[]) Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        goals = this.rows;
        int index = this.size;
        this.size = index + 1;
        goals[index] = solverVariable;
        if (this.size > 1 && this.rows[index].id > solverVariable.id) {
            for (int i2 = 0; i2 < this.size; i2++) {
                this.sortedRows[i2] = this.rows[i2];
            }
            Arrays.sort(this.sortedRows, 0, this.size, new RowPriorityComparator());
            for (int i3 = 0; i3 < this.size; i3++) {
                this.rows[i3] = this.sortedRows[i3];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.updateGoal(this);
    }

    public final void removeFromGoal(SolverVariable solverVariable) {
        int i = 0;
        // Removal shifts later entries left and keeps their order. A variable not in the list is
        // left as it is, inGoal included.
        while (i < this.size) {
            if (this.rows[i] == solverVariable) {
                for (int j = i; j < this.size - 1; j++) {
                    this.rows[j] = this.rows[j + 1];
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
            i++;
        }
    }

    @Override
    public final String toString() {
        // Moves the shared cursor through every entry, so afterwards cursor.row points at the last
        // goal variable.
        String result2 = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.cursor.row = this.rows[i];
            result2 = result2 + this.cursor + " ";
        }
        return result2;
    }
}
