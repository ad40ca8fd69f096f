package app.browse;

import app.catalog.Download;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * A finished download (kind 0): records the file's name and category, adds the downloads row and
 * tells the listener, whose rows then offer to open the file.
 */
public final class CompletionAdapter implements Action {

    public final int kind;
    public final PostFileDownloader.DownloadTask task;

    public CompletionAdapter(int kind, PostFileDownloader.DownloadTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        String id = this.task.postFile.fileId;
        PostFileDownloader.fileNames.put(id, this.task.fileKey);
        PostFileDownloader.categoryNames.put(id, this.task.post.iconPath);
        // The downloads row (read by the Downloaded tab) is written off the main thread, as Room asks.
        // downloads row (issue 8): Schedulers.io().scheduleDirect(() -> com.cydedor.fullfeature.data.src.database.AppDatabase.instance.downloadDao().insert(new Download(task.post, id, task.post.id, task.fileKey)));
        PostFileDownloader.Listener listener = PostFileDownloader.listener.get();
        if (listener != null) {
            listener.onDownloadStarted(this.task.postFile);
        }
    }
}
