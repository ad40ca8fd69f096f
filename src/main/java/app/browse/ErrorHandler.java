package app.browse;

import android.util.Log;

import com.cydedor.fullfeature.App;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A failed download: the task ends, the partial file is deleted, the user is told and the rows are
 * redrawn through the listener.
 */
public final class ErrorHandler extends Lambda implements Function1 {

    public final PostFileDownloader.DownloadTask task;

    public ErrorHandler(PostFileDownloader.DownloadTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is the Throwable that ended the download.
        Log.e("DOWNLOAD", "failed: " + this.task.fileKey, (Throwable) p1);
        // Removed before the listener is told, so the redrawn row no longer sees a running task.
        PostFileDownloader.tasks.remove(this.task.postFile.fileId);
        // The result is ignored, since a file that was never created needs no deleting.
        new File(this.task.filePath).delete();
        App.AppHelpers.showFormatted(R.string.act_download_toast_downloading_error, this.task.fileKey);
        PostFileDownloader.Listener listener = PostFileDownloader.listener.get();
        if (listener != null) {
            listener.onDownloadStarted(this.task.postFile);
        }
        return Unit.INSTANCE;
    }
}
