package app.browse;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a downloaded body to the task's file and emits the progress in percent as it goes; a
 * disposed download stops writing.
 */
public final class SaveBodyFunction extends Lambda implements Function1 {

    public final PostFileDownloader.DownloadTask task;

    public SaveBodyFunction(PostFileDownloader.DownloadTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public final Object invoke(Object p1) {
        ResponseBody body = (ResponseBody) p1;
        return Observable.create(emitter -> {
            // contentLength is -1 when the server gives no length.
            long total = body.contentLength();
            long written = 0;
            int last = -1;
            // An empty filePath (a name leading out of the files folder) fails here.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.filePath)) {
                byte[] buffer = new byte[8192];
                int read;
                // Checked before each read, so disposing stops at the next 8 KB chunk. Both
                // streams are closed on every exit.
                while (!emitter.isDisposed() && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    // Without a length the progress stays at 0 until the end.
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    // For 1,000,000 bytes the first 8192 give 0, and later values are emitted once
                    // each.
                    if (percent != last) {
                        last = percent;
                        emitter.onNext(percent);
                    }
                }
            }
            // An empty or length-less body still ends at 100.
            if (last != 100) {
                emitter.onNext(100);
            }
            // An exception thrown above reaches subscribers as onError through Observable.create.
            emitter.onComplete();
        });
    }
}
