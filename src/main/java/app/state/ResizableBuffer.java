/*
 * Reallocates the backing array of a ring buffer and copies live entries across by absolute index.
 * Positions are masked by array length minus one.
 */
package app.state;

public final class ResizableBuffer<T> extends k.c_2 {
    public final int capacity;
    public Object[] elements;
    public long readIndex;
    public int sizeHint;
    public long writeIndex;

    public ResizableBuffer(int capacity, int sizeHint, final kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        this.capacity = capacity;
    }

    public final long getSize() {
        // Returns the smaller of writeIndex and readIndex; resizeBuffer uses it as the absolute
        // index of the first entry to copy.
        return Math.min(this.writeIndex, this.readIndex);
    }

    public final Object[] resizeBuffer(int i, int i2, Object[] objArr) {
        // A size of 0 or less is rejected with IllegalStateException. The new array is installed
        // as elements before any copying.
        if (i2 > 0) {
            Object[] objArr2 = new Object[i2];
            this.elements = objArr2;
            if (objArr == null) {
                return objArr2;
            }
            long size = getSize();
            int i3 = 0;
            // Copies the first i live entries of the old ring buffer into the new one
            if (i > 0) {
                int i4 = 0;
                do {
                    i3 = i4 + 1;
                    int i5 = (int) (i4 + size);
                    // Masking by length minus one acts as modulo only for power-of-two lengths.
                    // Example: with old length 4, new length 8, start 6 and two entries, indices 6
                    // and 7 move from old slots 2 and 3 to new slots 6 and 7.
                    this.elements[(i2 - 1) & i5] = objArr[(objArr.length - 1) & i5];
                    if (i3 >= i) {
                        break;
                    }
                    i4 = i3;
                } while (i3 < i);
            }
            return this.elements;
        }
        throw new IllegalStateException("Buffer size overflow".toString());
    }
}
