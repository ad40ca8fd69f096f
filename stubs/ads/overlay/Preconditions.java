// Stand-in: the helpers R8 merged into one class under this name; each hands on to the library it
// came from (gson's $Gson$Preconditions, kotlin-stdlib's CollectionsKt).
package ads.overlay;

import com.google.gson.internal.$Gson$Preconditions;

import kotlin.collections.CollectionsKt;

public final class Preconditions {
    public static void checkArgument(boolean condition) {
        $Gson$Preconditions.checkArgument(condition);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
