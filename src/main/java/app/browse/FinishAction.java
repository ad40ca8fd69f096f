package app.browse;

import io.reactivex.functions.Action;

/**
 * Runs when the file is saved, before the completion handler: the task no longer counts as running.
 */
public final class FinishAction implements Action {

    public final PostFileDownloader.DownloadTask task;

    public FinishAction(PostFileDownloader.DownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // On failure ErrorHandler removes the task instead.
        PostFileDownloader.tasks.remove(this.task.postFile.fileId);
    }
}
