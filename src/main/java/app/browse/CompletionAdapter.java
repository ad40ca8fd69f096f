package app.browse;

import android.database.sqlite.SQLiteConstraintException;

import app.catalog.Download;
import com.cydedor.fullfeature.data.src.database.AppDatabase;
import database.DownloadDao;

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
        // Both maps are keyed by the file id, not the post id. A repeated download overwrites the
        // entries.
        PostFileDownloader.fileNames.put(id, this.task.fileKey);
        PostFileDownloader.categoryNames.put(id, this.task.post.iconPath);
        // The downloads row (read by the Downloaded tab) is written off the main thread, as Room asks;
        // a file downloaded again updates its row.
        Download download = new Download(task.post, id, task.post.id, task.fileKey);
        Schedulers.io().scheduleDirect(() -> {
            DownloadDao dao = AppDatabase.get().downloadDao();
            try {
                dao.insert(download);
            } catch (SQLiteConstraintException e) {
                dao.update(download);
            }
        });
        // The listener is absent when no screen is listening. The maps above still hold the result
        // for later.
        PostFileDownloader.Listener listener = PostFileDownloader.listener.get();
        if (listener != null) {
            listener.onDownloadStarted(this.task.postFile);
        }
    }
}
