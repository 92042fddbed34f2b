/*
 * Stores the nonzero coefficients of one solver row as a singly linked list threaded through three
 * parallel arrays holding variable ids, next-slot links and float values. head names the first
 * slot and -1 ends the list. Insertions link each new entry after the last one with a smaller id,
 * reuse freed slots when possible, and double all three arrays when no slot is free. Every
 * insertion or removal also adjusts the variable's usageCount and its registration with the owning
 * row. Positional reads walk the list from head and resolve ids to objects through the cache's
 * indexed variable array, so each one costs linear time.
 */
package solver;

import java.util.Arrays;

import kotlinx.coroutines.internal.m_2;

import strings.StringDecoder;

// Sparse row kept as a linked list over parallel arrays, ordered by variable id.
public final class ArrayRow implements LinearRow.RowsContainer {
    /**
     * Slot of the first entry, or -1 when the row holds no terms.
     */
    public int head;
    public final LinearRow owner;
    public final SolverCache cache;
    /**
     * Variable id stored in each slot. removeVariable marks a slot -1, and only slots marked that
     * way count as free in the insert scan; never-used slots hold 0 and are reached by advancing
     * tail instead.
     */
    public int[] variableIndices = null;
    /**
     * Slot of the following entry for each slot; -1 marks the last entry.
     */
    public int[] nextIndices = null;
    public float[] values = null;
    /**
     * While not full, this is the last slot handed out by appending. While full, it points at the
     * slot most recently freed, or is clamped to the last index.
     */
    public int tail = -1;
    /**
     * Set once appending reaches the end of the arrays or size reaches their length. After that,
     * inserts try tail, then a scan for -1 slots, and only then grow.
     */
    public boolean full = false;
    public int size = 0;
    /**
     * Mirrors the array length: it starts at 8 and doubles on each growth.
     */
    public int capacity = 8;

    public ArrayRow(LinearRow linearRow, SolverCache solverCache) {
        this.head = -1;
        this.owner = linearRow;
        this.cache = solverCache;
        this.variableIndices = new int[8];
        this.nextIndices = new int[8];
        this.values = new float[8];
        this.head = -1;
    }

    @Override // solver.LinearRow.RowsContainer
    public final void add(SolverVariable solverVariable, float value) {
        // A zero coefficient removes the variable instead of being stored, so the list never holds
        // explicit zeros.
        if (value == 0.0f) {
            removeVariable(solverVariable, true);
            return;
        }
        int current = this.head;
        // An empty row always places its first entry in slot 0. When not full, tail advances by
        // one and is clamped to the last index if it runs past the end.
        if (current == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIndices[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.size++;
            if (this.full) {
                return;
            }
            int newTail = this.tail + 1;
            this.tail = newTail;
            int[] indices = this.variableIndices;
            if (newTail >= indices.length) {
                this.full = true;
                this.tail = indices.length - 1;
                return;
            }
            return;
        }
        int previous = -1;
        // One pass does two jobs. A matching id just has its value replaced, with no change to
        // usage counts. Otherwise previous ends at the last entry with a smaller id, and the new
        // entry is linked there. With ids 2→5→9, inserting 7 leaves previous at 5's slot and gives
        // 2→5→7→9; inserting 1 leaves previous at -1, so 1 becomes the head. The count < size
        // bound stops the walk even if links are stale.
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIndices[current] == solverVariable.id) {
                this.values[current] = value;
                return;
            }
            if (this.variableIndices[current] < solverVariable.id) {
                previous = current;
            }
            current = this.nextIndices[current];
        }
        // When not full, the slot after tail is used. When full, tail itself is used if it was
        // freed (holds -1); otherwise the slot is pushed past the end to force a scan or growth.
        int slot = this.tail;
        int afterTail = slot + 1;
        if (this.full) {
            int[] fullIndices = this.variableIndices;
            if (fullIndices[slot] != -1) {
                slot = fullIndices.length;
            }
        } else {
            slot = afterTail;
        }
        int[] searchIndices = this.variableIndices;
        // Scanning only happens when fewer entries are live than slots exist, and the first slot
        // marked -1 wins.
        if (slot >= searchIndices.length && this.size < searchIndices.length) {
            int free = 0;
            while (true) {
                if (free < this.variableIndices.length) {
                    if (this.variableIndices[free] == -1) {
                        slot = free;
                        break;
                    }
                    free++;
                } else {
                    break;
                }
            }
        }
        int[] growIndices = this.variableIndices;
        // With no usable slot, all three arrays double and the entry takes the first new slot. For
        // example, 8 full slots give slot 8 and capacity 16, and tail is set to 7 and then raised
        // to 8 below.
        if (slot >= growIndices.length) {
            slot = growIndices.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.full = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, newCapacity);
            this.variableIndices = Arrays.copyOf(this.variableIndices, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIndices[slot] = solverVariable.id;
        this.values[slot] = value;
        // The entry is linked after previous, or in front of the current head when no smaller id
        // exists.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        // usageCount and the row registration track membership; removeVariable and the zero-sum
        // path of addToVariable undo them.
        solverVariable.usageCount++;
        solverVariable.addToRow(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // full turns on when every slot holds an entry, or when tail has run past the end, in
        // which case tail is clamped to the last index.
        if (this.size >= this.variableIndices.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIndices.length) {
            this.full = true;
            this.tail = this.variableIndices.length - 1;
        }
    }

    @Override // solver.LinearRow.RowsContainer
    public final float addRow(LinearRow linearRow, boolean detach) {
        // Substitutes the other row's definition. With c as this row's coefficient for that row's
        // pivot variable, the pivot is removed and c times each of the other row's terms is merged
        // through addToVariable. For example, 2·x with x defined by 3·y − z becomes 6·y − 2·z. If
        // x is absent, c is 0 and every product falls under the 0.001 threshold, so nothing
        // changes. The caller scales the constant by the returned c.
        float variableValue = getVariableValue(linearRow.variable);
        removeVariable(linearRow.variable, detach);
        LinearRow.RowsContainer rowsContainer = linearRow.arrayRow;
        int currentSize = rowsContainer.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = rowsContainer.getVariable(i);
            addToVariable(variable, rowsContainer.getVariableValue(variable) * variableValue, detach);
        }
        return variableValue;
    }

    @Override // solver.LinearRow.RowsContainer
    public final float getVariableValue(SolverVariable solverVariable) {
        int current = this.head;
        // Linear search from head; a variable that is not present reads as 0.
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIndices[current] == solverVariable.id) {
                return this.values[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    @Override // solver.LinearRow.RowsContainer
    public final void clear() {
        // Unregisters this row from every variable the cache still resolves, then resets the list
        // to empty. The arrays keep their length and contents.
        int current = this.head;
        for (int count = 0; current != -1 && count < this.size; count++) {
            SolverVariable solverVariable = ((SolverVariable[]) this.cache.indexedVariables)[this.variableIndices[current]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.owner);
            }
            current = this.nextIndices[current];
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override // solver.LinearRow.RowsContainer
    public final int getCurrentSize() {
        return this.size;
    }

    @Override // solver.LinearRow.RowsContainer
    public final boolean hasVariable(SolverVariable solverVariable) {
        int current = this.head;
        if (current == -1) {
            return false;
        }
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (this.variableIndices[current] == solverVariable.id) {
                return true;
            }
            current = this.nextIndices[current];
        }
        return false;
    }

    @Override // solver.LinearRow.RowsContainer
    public final SolverVariable getVariable(int index) {
        // index is a position in list order, not an array slot, and an index past the end returns
        // null. The cast means the cache must have been built in array mode, that is, with a
        // SolverCache mode other than 1.
        int current = this.head;
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (count == index) {
                return ((SolverVariable[]) this.cache.indexedVariables)[this.variableIndices[current]];
            }
            current = this.nextIndices[current];
        }
        return null;
    }

    @Override // solver.LinearRow.RowsContainer
    public final void invert() {
        // Negates every coefficient in place, so 2·x − y becomes −2·x + y, while order and
        // membership stay unchanged.
        int current = this.head;
        for (int count = 0; current != -1 && count < this.size; count++) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] * (-1.0f);
            current = this.nextIndices[current];
        }
    }

    @Override // solver.LinearRow.RowsContainer
    public final float getVariableValueAt(int index) {
        // Uses the same positional walk as getVariable and returns 0 past the end.
        int current = this.head;
        for (int count = 0; current != -1 && count < this.size; count++) {
            if (count == index) {
                return this.values[current];
            }
            current = this.nextIndices[current];
        }
        return 0.0f;
    }

    @Override // solver.LinearRow.RowsContainer
    public final void addToVariable(SolverVariable solverVariable, float value, boolean detach) {
        // Increments smaller than 0.001 in magnitude are ignored entirely, so float noise never
        // creates an entry.
        if (!(value > -0.001f && value < 0.001f)) {
            int current = this.head;
            if (current == -1) {
                this.head = 0;
                this.values[0] = value;
                this.variableIndices[0] = solverVariable.id;
                this.nextIndices[0] = -1;
                solverVariable.usageCount++;
                solverVariable.addToRow(this.owner);
                this.size++;
                if (this.full) {
                    return;
                }
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] indices = this.variableIndices;
                if (newTail >= indices.length) {
                    this.full = true;
                    this.tail = indices.length - 1;
                    return;
                }
                return;
            }
            int previous = -1;
            for (int count = 0; current != -1 && count < this.size; count++) {
                if (this.variableIndices[current] == solverVariable.id) {
                    float[] valueArray = this.values;
                    float sum = valueArray[current] + value;
                    // A merged sum within ±0.001 snaps to zero, and the entry is then unlinked.
                    // For example, 0.5 + (−0.4995) removes the variable. usageCount drops, and the
                    // owner registration is removed only when detach is true.
                    if (sum > -0.001f && sum < 0.001f) {
                        sum = 0.0f;
                    }
                    valueArray[current] = sum;
                    if (sum == 0.0f) {
                        // Every entry walked before the match has a smaller id, so previous is the
                        // match's direct predecessor here.
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            int[] next = this.nextIndices;
                            next[previous] = next[current];
                        }
                        if (detach) {
                            solverVariable.removeFromRow(this.owner);
                        }
                        if (this.full) {
                            this.tail = current;
                        }
                        solverVariable.usageCount--;
                        this.size--;
                        return;
                    }
                    return;
                }
                if (this.variableIndices[current] < solverVariable.id) {
                    previous = current;
                }
                current = this.nextIndices[current];
            }
            // For a new variable, slot choice, scanning, growth and linking follow the same rules
            // as add, and the increment becomes the initial coefficient.
            int slot = this.tail;
            int afterTail = slot + 1;
            if (this.full) {
                int[] fullIndices = this.variableIndices;
                if (fullIndices[slot] != -1) {
                    slot = fullIndices.length;
                }
            } else {
                slot = afterTail;
            }
            int[] searchIndices = this.variableIndices;
            if (slot >= searchIndices.length && this.size < searchIndices.length) {
                int free = 0;
                while (true) {
                    if (free < this.variableIndices.length) {
                        if (this.variableIndices[free] == -1) {
                            slot = free;
                            break;
                        }
                        free++;
                    } else {
                        break;
                    }
                }
            }
            int[] growIndices = this.variableIndices;
            if (slot >= growIndices.length) {
                slot = growIndices.length;
                int newCapacity = this.capacity * 2;
                this.capacity = newCapacity;
                this.full = false;
                this.tail = slot - 1;
                this.values = Arrays.copyOf(this.values, newCapacity);
                this.variableIndices = Arrays.copyOf(this.variableIndices, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }
            this.variableIndices[slot] = solverVariable.id;
            this.values[slot] = value;
            if (previous != -1) {
                int[] next = this.nextIndices;
                next[slot] = next[previous];
                next[previous] = slot;
            } else {
                this.nextIndices[slot] = this.head;
                this.head = slot;
            }
            solverVariable.usageCount++;
            solverVariable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            int newTail = this.tail;
            int[] tailIndices = this.variableIndices;
            if (newTail >= tailIndices.length) {
                this.full = true;
                this.tail = tailIndices.length - 1;
            }
        }
    }

    @Override // solver.LinearRow.RowsContainer
    public final float removeVariable(SolverVariable solverVariable, boolean detach) {
        // Returns the removed coefficient, or 0 when the variable is absent; setPivot depends on
        // this value.
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int count = 0;
        int previous = -1;
        while (true) {
            if (current == -1 || count >= this.size) {
                break;
            }
            // previous is updated on every step, so the unlink is exact regardless of id order.
            if (this.variableIndices[current] == solverVariable.id) {
                if (current == this.head) {
                    this.head = this.nextIndices[current];
                } else {
                    int[] next = this.nextIndices;
                    next[previous] = next[current];
                }
                if (detach) {
                    solverVariable.removeFromRow(this.owner);
                }
                solverVariable.usageCount--;
                this.size--;
                // Marking the slot -1 lets the insert scan find it. When the row is full, tail
                // also points here, so the next insert reuses this slot directly.
                this.variableIndices[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                // The value is still read from the slot after unlinking, because the values array
                // is never cleared.
                return this.values[current];
            }
            int following = this.nextIndices[current];
            count++;
            previous = current;
            current = following;
        }
        return 0.0f;
    }

    @Override // solver.LinearRow.RowsContainer
    public final void divide(float divisor) {
        // Divides each coefficient in place. Float division does not throw, so a divisor of 0
        // yields infinities or NaN.
        int current = this.head;
        for (int count = 0; current != -1 && count < this.size; count++) {
            float[] valueArray = this.values;
            valueArray[current] = valueArray[current] / divisor;
            current = this.nextIndices[current];
        }
    }

    @Override
    public final String toString() {
        // Appends each entry's value and its variable, resolved through the cache's array, between
        // fixed strings in list order.
        int current = this.head;
        String str = StringDecoder.decode(28737);
        int count = 0;
        while (current != -1 && count < this.size) {
            StringBuilder valueBuilder = m_2.n(m_2.j(str, StringDecoder.decode(28738)));
            valueBuilder.append(this.values[current]);
            valueBuilder.append(StringDecoder.decode(28739));
            StringBuilder variableBuilder = m_2.n(valueBuilder.toString());
            variableBuilder.append(((SolverVariable[]) this.cache.indexedVariables)[this.variableIndices[current]]);
            str = variableBuilder.toString();
            current = this.nextIndices[current];
            count++;
        }
        return str;
    }
}
