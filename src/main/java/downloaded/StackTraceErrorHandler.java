/*
 * Error callback for the category posts stream: prints the stack trace, then switches the fragment
 * to its error state.
 */
package downloaded;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackTraceErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final DownloadedPostsController owner;

    public StackTraceErrorHandler(DownloadedPostsController downloadedPostsController) {
        super(1);
        this.owner = downloadedPostsController;
    }

    @Override
    public Unit invoke(Throwable th) {
        handle(th);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        // The trace goes to standard error before the view changes.
        th.printStackTrace();
        this.owner.fragment.showError();
    }
}
