// Stand-in: Kotlin's shared empty list (kotlin.collections.EmptyList) under the imported name.
package tb;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class n_2 extends AbstractList {
    public static final n_2 a = new n_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
