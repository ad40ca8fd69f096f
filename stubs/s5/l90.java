// Stand-in for Google Mobile Ads (not served): the SDK's background executors.
package s5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class l90 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
