// Stand-in: the Kotlin null-check helpers under the second name the code imports (see i_2).
package dc;

public final class Intrinsics extends i_2 {
}
