/*
 * One row of a linear system: a constant plus coefficient terms held in a RowsContainer,
 * optionally solved for a pivot variable. The row builders set the constant and signed terms from
 * a margin. setPivot rewrites the row around a chosen variable, and the substitute methods fold in
 * fixed variable values or other rows' definitions. Whenever substitution leaves no terms, the row
 * is marked solved and the LinearSystem is flagged to recompute. pickLeavingVariable picks the
 * most negative slack or error coefficient.
 */
package solver;

import java.util.ArrayList;

import kotlinx.coroutines.internal.m_2;

import app.download.MiscUtils;

import strings.StringDecoder;

public class LinearRow implements LinearSystem.RowOperations {
    /**
     * The no-argument constructor leaves this null, and every method that touches terms
     * dereferences it.
     */
    public RowsContainer arrayRow;
    public float constant = 0.0f;
    /**
     * The pivot this row is solved for; it stays null until setPivot.
     */
    public SolverVariable variable = null;
    public boolean solved = false;
    public final ArrayList<SolverVariable> variables = new ArrayList<>();

    public LinearRow() {
    }

    public LinearRow(SolverCache solverCache) {
        this.arrayRow = new ArrayRow(this, solverCache);
    }

    @Override // solver.LinearSystem.RowOperations
    public SolverVariable pickPivot(boolean[] excluded) {
        // Passes no skipped variable, so only the excluded flags filter candidates.
        return pickLeavingVariable(excluded, null);
    }

    public final void addError(LinearSystem linearSystem, int errorIndex) {
        // Adds two error variables from separate createErrorVariable calls with the same index,
        // with coefficients +1 and −1.
        this.arrayRow.add(linearSystem.createErrorVariable(errorIndex), 1.0f);
        this.arrayRow.add(linearSystem.createErrorVariable(errorIndex), -1.0f);
    }

    /**
     * The constant becomes |margin|, and a negative margin negates the terms. A margin of 5 gives
     * constant 5 with −first + second + third; a margin of −5 gives constant 5 with first − second
     * − third. A margin of 0 leaves the constant unchanged.
     */
    public final void createRowGreaterThan(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }
            this.constant = margin;
        }
        if (negative) {
            this.arrayRow.add(first, 1.0f);
            this.arrayRow.add(second, -1.0f);
            this.arrayRow.add(third, -1.0f);
            return;
        }
        this.arrayRow.add(first, -1.0f);
        this.arrayRow.add(second, 1.0f);
        this.arrayRow.add(third, 1.0f);
    }

    /**
     * Works like createRowGreaterThan except that third's sign is reversed. A margin of 3 gives
     * constant 3 with −first + second − third.
     */
    public final void createRowLowerThan(SolverVariable first, SolverVariable second, SolverVariable third, int margin) {
        boolean negative = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                negative = true;
            }
            this.constant = margin;
        }
        if (negative) {
            this.arrayRow.add(first, 1.0f);
            this.arrayRow.add(second, -1.0f);
            this.arrayRow.add(third, 1.0f);
            return;
        }
        this.arrayRow.add(first, -1.0f);
        this.arrayRow.add(second, 1.0f);
        this.arrayRow.add(third, -1.0f);
    }

    /**
     * Only negative coefficients of SLACK or ERROR variables qualify, and only when the variable
     * is neither excluded by id nor skipped. The strict comparison keeps the earlier entry on
     * ties. For example, −2 (slack a), −5 (error b) and −5 (slack c) yield b. The method returns
     * null when nothing qualifies.
     */
    public final SolverVariable pickLeavingVariable(boolean[] excluded, SolverVariable skipped) {
        int currentSize = this.arrayRow.getCurrentSize();
        SolverVariable candidate = null;
        float minValue = 0.0f;
        for (int i = 0; i < currentSize; i++) {
            float variableValueAt = this.arrayRow.getVariableValueAt(i);
            if (variableValueAt < 0.0f) {
                SolverVariable variable = this.arrayRow.getVariable(i);
                if ((excluded == null || !excluded[variable.id]) && variable != skipped) {
                    SolverVariable.VariableType variableType = variable.type;
                    if ((variableType == SolverVariable.VariableType.SLACK || variableType == SolverVariable.VariableType.ERROR) && variableValueAt < minValue) {
                        candidate = variable;
                        minValue = variableValueAt;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Any previous pivot returns to the row as a −1 term with its index cleared. The new
     * variable's coefficient c is then removed, and the constant and terms are divided by −c. For
     * example, 2·x + 4·y with constant 6 pivoted on x gives constant −3 and term −2·y.
     */
    public final void setPivot(SolverVariable solverVariable) {
        SolverVariable previous = this.variable;
        if (previous != null) {
            this.arrayRow.add(previous, -1.0f);
            this.variable.index = -1;
            this.variable = null;
        }
        float removeVariable = this.arrayRow.removeVariable(solverVariable, true) * (-1.0f);
        this.variable = solverVariable;
        // A factor of exactly 1 needs no division.
        if (removeVariable == 1.0f) {
            return;
        }
        this.constant /= removeVariable;
        this.arrayRow.divide(removeVariable);
    }

    public final void substituteVariable(LinearSystem linearSystem, SolverVariable solverVariable, boolean detach) {
        // Only restricted variables are substituted; null or unrestricted variables leave the row
        // untouched.
        if (solverVariable == null || !solverVariable.isRestricted) {
            return;
        }
        float variableValue = this.arrayRow.getVariableValue(solverVariable);
        // The coefficient times the variable's computed value moves into the constant. For
        // example, 3·v with v computed as 2 adds 6.
        this.constant += variableValue * solverVariable.computedValue;
        this.arrayRow.removeVariable(solverVariable, detach);
        if (detach) {
            solverVariable.removeFromRow(this);
        }
        // A row with no terms left is marked solved, and the system is flagged for recomputation.
        if (this.arrayRow.getCurrentSize() == 0) {
            this.solved = true;
            linearSystem.needsRecomputing = true;
        }
    }

    public void substituteRow(LinearSystem linearSystem, LinearRow linearRow, boolean detach) {
        float addRow = this.arrayRow.addRow(linearRow, detach);
        // The constant gains c times the other row's constant, which completes the substitution
        // that addRow began. When detach is true, linearRow.variable must be non-null.
        this.constant += linearRow.constant * addRow;
        if (detach) {
            linearRow.variable.removeFromRow(this);
        }
        // Unlike substituteVariable, this marks the row solved only when it also has a pivot.
        if (this.variable == null || this.arrayRow.getCurrentSize() != 0) {
            return;
        }
        this.solved = true;
        linearSystem.needsRecomputing = true;
    }

    public boolean isEmpty() {
        // True only with no pivot, a zero constant and no terms.
        return this.variable == null && this.constant == 0.0f && this.arrayRow.getCurrentSize() == 0;
    }

    @Override
    public String toString() {
        String str;
        boolean hasTerms;
        // Builds the pivot, then the constant, then the signed terms. The first term prints a
        // leading negative with a separate string and its absolute value, while later terms choose
        // a connector by sign. A coefficient of exactly 1 is omitted, and a fixed suffix is added
        // when neither a constant nor any term was printed.
        String text = m_2.j(this.variable == null ? StringDecoder.decode(28792) : new StringBuilder(StringDecoder.decode(28793)).append(this.variable).toString(), StringDecoder.decode(28794));
        float constantValue = this.constant;
        if (constantValue != 0.0f) {
            StringBuilder constantBuilder = m_2.n(text);
            constantBuilder.append(this.constant);
            text = constantBuilder.toString();
            hasTerms = true;
        } else {
            hasTerms = false;
        }
        int currentSize = this.arrayRow.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = this.arrayRow.getVariable(i);
            if (variable != null) {
                float variableValueAt = this.arrayRow.getVariableValueAt(i);
                if (variableValueAt != 0.0f) {
                    String variableText = variable.toString();
                    if (!hasTerms) {
                        if (variableValueAt < 0.0f) {
                            text = m_2.n(text).append(StringDecoder.decode(28795)).toString();
                            variableValueAt *= -1.0f;
                        }
                    } else if (variableValueAt > 0.0f) {
                        text = m_2.n(text).append(StringDecoder.decode(28796)).toString();
                    } else {
                        text = m_2.n(text).append(StringDecoder.decode(28797)).toString();
                        variableValueAt *= -1.0f;
                    }
                    if (variableValueAt == 1.0f) {
                        text = MiscUtils.appendTwoStrings(new StringBuilder(), text, variableText);
                    } else {
                        StringBuilder coefficientBuilder = new StringBuilder();
                        coefficientBuilder.append(text);
                        coefficientBuilder.append(variableValueAt);
                        text = MiscUtils.appendTwoStrings(coefficientBuilder, StringDecoder.decode(28798), variableText);
                    }
                    hasTerms = true;
                }
            }
        }
        if (!hasTerms) {
            str = m_2.j(text, StringDecoder.decode(28799));
        } else {
            str = text;
        }
        return str;
    }

    /**
     * Term storage a row needs; ArrayRow implements it as a linked list over parallel arrays.
     */
    public interface RowsContainer {
        void add(SolverVariable variable, float value);

        float addRow(LinearRow row, boolean detach);

        float getVariableValue(SolverVariable variable);

        void clear();

        int getCurrentSize();

        boolean hasVariable(SolverVariable variable);

        SolverVariable getVariable(int index);

        void invert();

        float getVariableValueAt(int index);

        void addToVariable(SolverVariable variable, float value, boolean detach);

        float removeVariable(SolverVariable variable, boolean detach);

        void divide(float divisor);
    }
}
