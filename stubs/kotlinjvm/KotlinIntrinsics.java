// Stand-in: the Kotlin null-check helpers under the second package the code imports
// (see runtime.KotlinIntrinsics).
package kotlinjvm;

public final class KotlinIntrinsics extends runtime.KotlinIntrinsics {
}
