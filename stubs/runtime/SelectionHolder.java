// Stand-in: Kotlin's Ref.IntRef (a var captured by a lambda) under the name the decompiled code
// uses; value is Ref.IntRef's element.
package runtime;

public final class SelectionHolder {
    public int value;
}
