package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Publishes a download's progress (percent) to the task, where its row observes it.
 */
public final class ProgressHandler extends Lambda implements Function1 {

    public final PostFileDownloader.DownloadTask task;

    public ProgressHandler(PostFileDownloader.DownloadTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public final Object invoke(Object p1) {
        // Values come from SaveBodyFunction, which emits a percent only when it changes and
        // finishes with 100.
        this.task.progress.setValue((Integer) p1);
        return Unit.INSTANCE;
    }
}
