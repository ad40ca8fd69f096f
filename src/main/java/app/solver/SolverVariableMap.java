/*
 * Stores one solver row's coefficients as a singly linked list laid over three parallel arrays,
 * where variableIds, values and nextIndices share a slot index. Entries stay in ascending variable
 * id order. put, add and remove keep each variable's usageInRowCount and row membership in step
 * with the list. Stored ids are turned back into SolverVariable objects through
 * CacheVariables.of(variablePool). New slots come from tail+1, then from freed slots once full is
 * set, and the arrays double only when no slot is free.
 */
package app.solver;

import i.f_2;

import java.util.Arrays;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.CacheVariables;
import androidx.constraintlayout.core.SolverVariable;

public final class SolverVariableMap implements ArrayRow.ArrayRowVariables {
    /**
     * This row is passed to addToRow and removeFromRow as variables join or leave the list.
     */
    public final ArrayRow row;
    /**
     * Indexed by stored variable id, through CacheVariables.of, to recover SolverVariable objects.
     */
    public final Cache variablePool;
    // Entries form a linked list through nextIndices, starting at head
    public int size = 0;
    /**
     * The starting slot count. It doubles whenever an insert finds no free slot, and the three
     * arrays are copied to the new size.
     */
    public int capacity = 8;
    /**
     * Ids indexed by slot. remove() writes -1 into a slot it frees, which lets later inserts reuse
     * that slot.
     */
    public int[] variableIds = new int[this.capacity];
    /**
     * For each slot, the slot of the next entry in ascending id order; -1 ends the list.
     */
    public int[] nextIndices = new int[this.capacity];
    public float[] values = new float[this.capacity];
    /**
     * -1 when the map is empty; otherwise the slot holding the smallest variable id.
     */
    public int head = -1;
    /**
     * While full is false, this is the highest slot handed out so far. Once full is set, remove()
     * points it at the slot it just freed so the next insert can take that slot.
     */
    public int tail = -1;
    /**
     * Set when size or tail reaches the array length. It switches slot choice from tail+1 to
     * reusing freed slots or growing.
     */
    public boolean full = false;

    public SolverVariableMap(final ArrayRow row, final Cache variablePool) {
        this.row = row;
        this.variablePool = variablePool;
    }

    @Override
    public final String toString() {
        int i = this.head;
        String str = "";
        // Every walk stops after size entries as well as at -1, so a walk covers only the live
        // entries.
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            str = androidx.activity.result.a_2.a(androidx.activity.result.a_2.a(f_2.a(str, " -> ")).append(this.values[i]).append(" : ").toString()).append(CacheVariables.of(this.variablePool)[this.variableIds[i]]).toString();
            i = this.nextIndices[i];
        }
        return str;
    }

    @Override
    public final SolverVariable getVariable(int i) {
        // i is a position in list order, not a slot: position 0 is the smallest id. A negative i,
        // or one not below size, returns null.
        int i2 = this.head;
        for (int i3 = 0; i2 != -1 && i3 < this.size; i3++) {
            if (i3 == i) {
                return CacheVariables.of(this.variablePool)[this.variableIds[i2]];
            }
            i2 = this.nextIndices[i2];
        }
        return null;
    }

    @Override
    public final void put(SolverVariable variable, float f) {
        // A zero coefficient is stored as absence: the variable is removed and detached from the
        // row.
        if (f == 0.0f) {
            remove(variable, true);
            return;
        }
        int i2 = this.head;
        // An empty map always puts its first entry in slot 0, which then forms the whole list.
        if (i2 == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!this.full) {
                int i = ++this.tail;
                if (i >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int i3 = 0;
        int i4 = -1;
        // The scan visits every entry. Because ids ascend, i4 ends at the last entry with a
        // smaller id, which is the new entry's predecessor, or stays -1 if the entry belongs at
        // the head.
        while (i2 != -1 && i3 < this.size) {
            int i5 = this.variableIds[i2];
            int i6 = variable.id;
            // When the id is already present, only the value is replaced; the usage count and row
            // membership stay as they are.
            if (i5 == i6) {
                this.values[i2] = f;
                return;
            }
            if (i5 < i6) {
                i4 = i2;
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        int i7 = this.tail + 1;
        if (this.full) {
            // A full map reuses the last freed slot if there is one
            i7 = this.variableIds[this.tail] != -1 ? this.variableIds.length : this.tail;
        }
        int i8 = i7;
        int[] iArr = this.variableIds;
        // If neither tail+1 nor the freed tail slot can be used, but fewer than length entries are
        // live, the first slot whose id is -1 is taken.
        if (i8 >= iArr.length && this.size < iArr.length) {
            for (int i9 = 0; i9 < this.variableIds.length; i9++) {
                if (this.variableIds[i9] == -1) {
                    i8 = i9;
                    break;
                }
            }
        }
        int[] iArr2 = this.variableIds;
        // No free slot, so the arrays double. Example: with capacity 8 and 8 entries, capacity
        // becomes 16, tail becomes 7 and the new entry goes into slot 8, after which tail becomes
        // 8.
        if (i8 >= iArr2.length) {
            int length = iArr2.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = length - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            i8 = length;
        }
        this.variableIds[i8] = variable.id;
        this.values[i8] = f;
        // The new slot is linked right after its predecessor, or in front of head when every
        // existing id is larger, so ascending order holds.
        if (i4 != -1) {
            this.nextIndices[i8] = this.nextIndices[i4];
            this.nextIndices[i4] = i8;
        } else {
            this.nextIndices[i8] = this.head;
            this.head = i8;
        }
        // Each insert counts one more use of the variable and registers this row with it.
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Once every slot holds a live entry, the next insert must reuse a slot or grow the
        // arrays.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final void add(SolverVariable variable, float f, boolean z) {
        // A contribution within 0.001 of zero is dropped even for an absent variable. For example,
        // adding 0.0005 changes nothing.
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i2 = this.head;
        if (i2 == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variableIds[0] = variable.id;
            this.nextIndices[0] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.row);
            this.size++;
            if (!this.full) {
                int i = ++this.tail;
                if (i >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
            return;
        }
        int i3 = 0;
        int i4 = -1;
        while (i2 != -1 && i3 < this.size) {
            int i5 = this.variableIds[i2];
            int i6 = variable.id;
            // An existing entry takes the sum. A sum within 0.001 of zero snaps to 0 and the entry
            // is unlinked: 0.5 plus -0.4995 gives 0.0005, which removes it.
            if (i5 == i6) {
                float[] fArr = this.values;
                float f2 = fArr[i2] + f;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr[i2] = f2;
                if (f2 == 0.0f) {
                    if (i2 == this.head) {
                        this.head = this.nextIndices[i2];
                    } else {
                        int[] iArr = this.nextIndices;
                        iArr[i4] = iArr[i2];
                    }
                    // z only decides whether the variable is detached from the row; the usage
                    // count and size drop either way.
                    if (z) {
                        variable.removeFromRow(this.row);
                    }
                    if (this.full) {
                        this.tail = i2;
                    }
                    variable.usageInRowCount--;
                    this.size--;
                    return;
                }
                return;
            }
            if (i5 < i6) {
                i4 = i2;
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        // A variable not yet present is inserted with the same slot choice, growth and linking as
        // in put().
        int i7 = this.tail + 1;
        if (this.full) {
            // A full map reuses the last freed slot if there is one
            i7 = this.variableIds[this.tail] != -1 ? this.variableIds.length : this.tail;
        }
        int i8 = i7;
        int[] iArr2 = this.variableIds;
        if (i8 >= iArr2.length && this.size < iArr2.length) {
            for (int i9 = 0; i9 < this.variableIds.length; i9++) {
                if (this.variableIds[i9] == -1) {
                    i8 = i9;
                    break;
                }
            }
        }
        int[] iArr3 = this.variableIds;
        if (i8 >= iArr3.length) {
            int length = iArr3.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = length - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            i8 = length;
        }
        this.variableIds[i8] = variable.id;
        this.values[i8] = f;
        if (i4 != -1) {
            this.nextIndices[i8] = this.nextIndices[i4];
            this.nextIndices[i4] = i8;
        } else {
            this.nextIndices[i8] = this.head;
            this.head = i8;
        }
        variable.usageInRowCount++;
        variable.addToRow(this.row);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    @Override
    public final int getCurrentSize() {
        return this.size;
    }

    @Override
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            // Each listed variable is detached from the row; an id with no pool entry is skipped.
            SolverVariable variable = CacheVariables.of(this.variablePool)[this.variableIds[i]];
            if (variable != null) {
                variable.removeFromRow(this.row);
            }
            i = this.nextIndices[i];
        }
        // Only the list bookkeeping is reset. Capacity and the array contents stay, and later
        // inserts write over the old slots.
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public final void invert() {
        // Negates every coefficient in place, so {x: 2, y: -3} becomes {x: -2, y: 3}; ids and
        // order do not change.
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * -1.0f;
            i = this.nextIndices[i];
        }
    }

    @Override
    public final float getVariableValue(int i) {
        // Walks positions the same way as getVariable; an out-of-range position yields 0 rather
        // than an error.
        int i2 = this.head;
        for (int i3 = 0; i2 != -1 && i3 < this.size; i3++) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndices[i2];
        }
        return 0.0f;
    }

    @Override
    public final float use(ArrayRow linearRow, boolean z) {
        // Substitutes linearRow into this map: it takes the coefficient j of the row's key,
        // removes the key, then adds each of the row's terms times j. Example: {x: 2, y: 1} with a
        // row keyed x holding {y: 3, z: -1} becomes {y: 7, z: -2} and returns 2.
        float j = get(linearRow.getKey());
        remove(linearRow.getKey(), z);
        ArrayRow.ArrayRowVariables variables = linearRow.variables;
        int c = variables.getCurrentSize();
        for (int i = 0; i < c; i++) {
            SolverVariable variable = variables.getVariable(i);
            // When the key was absent, j is 0, every scaled term falls under the add() threshold
            // and the map is left unchanged.
            add(variable, variables.get(variable) * j, z);
        }
        return j;
    }

    @Override
    public final float remove(SolverVariable variable, boolean z) {
        int i;
        // Returns the removed coefficient, or 0 when the map is empty or the variable is absent.
        // i3 tracks the previous slot so the list can be relinked around the match.
        int i2 = this.head;
        if (i2 == -1) {
            return 0.0f;
        }
        int i3 = -1;
        int i4 = 0;
        while (i2 != -1 && i4 < this.size) {
            if (this.variableIds[i2] == variable.id) {
                if (i2 == this.head) {
                    this.head = this.nextIndices[i2];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i2];
                }
                if (z) {
                    variable.removeFromRow(this.row);
                }
                variable.usageInRowCount--;
                this.size--;
                // The -1 id marks the slot as free for the reuse and scan paths in put() and
                // add().
                this.variableIds[i2] = -1;
                // When the map is full, tail is aimed at the freed slot so the next insert takes
                // it directly.
                if (this.full) {
                    this.tail = i2;
                }
                return this.values[i2];
            }
            i = this.nextIndices[i2];
            i4++;
            i3 = i2;
            i2 = i;
        }
        return 0.0f;
    }

    @Override
    public final boolean contains(SolverVariable variable) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variableIds[i] == variable.id) {
                return true;
            }
            i = this.nextIndices[i];
        }
        return false;
    }

    @Override
    public final float get(SolverVariable variable) {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variableIds[i] == variable.id) {
                return this.values[i];
            }
            i = this.nextIndices[i];
        }
        return 0.0f;
    }

    @Override
    public final void divideByAmount(float f) {
        // Divides every coefficient by f in place. An f of 0 gives infinities or NaN under float
        // rules, not an exception.
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextIndices[i];
        }
    }

    // indexOf, display and sizeInBytes, which ArrayRowVariables also declares, as in ArrayLinkedVariables.
    @Override
    public final int indexOf(SolverVariable variable) {
        // Returns the variable's slot index, not the list position that getVariable takes; -1 when
        // the variable is absent.
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variableIds[i] == variable.id) {
                return i;
            }
            i = this.nextIndices[i];
        }
        return -1;
    }

    @Override
    public final void display() {
        System.out.print("{ ");
        // Prints each entry by list position; each getVariable call walks again from head.
        for (int i = 0; i < this.size; i++) {
            SolverVariable variable = getVariable(i);
            if (variable != null) {
                System.out.print(variable + " = " + getVariableValue(i) + " ");
            }
        }
        System.out.println(" }");
    }

    @Override
    public final int sizeInBytes() {
        // Counts the three arrays at four bytes per slot plus a fixed 36; with 8 slots that is 3 *
        // 32 + 36 = 132.
        return 3 * (this.variableIds.length * 4) + 9 * 4;
    }
}
