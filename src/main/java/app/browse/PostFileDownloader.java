/*
 * Downloads the files of catalog posts into the app's files directory and cleans that directory.
 * startDownload registers a DownloadTask under the file id, builds the catalog URL and fetches it
 * through ApiClient. It passes the reply to SaveBodyFunction and hands what follows to the task's
 * handlers on the main thread. getFilePath and isFileReady map a name into the files directory and
 * reject names that resolve outside it. The maps and the listener are static and shared by all
 * callers.
 */
package app.browse;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.catalog.Post;
import api.ApiClient;
import kotlin.jvm.functions.Function1;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import dc.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableTimer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class PostFileDownloader {

    public static final PostFileDownloader INSTANCE = new PostFileDownloader();
    /**
     * Running downloads keyed by file id; an entry here makes startDownload refuse a second
     * download of the same file.
     */
    public static final HashMap<String, DownloadTask> tasks = new HashMap<>();
    public static final HashMap<String, String> categoryNames = new HashMap<>();
    public static final HashMap<String, String> fileNames = new HashMap<>();
    /**
     * Held weakly so that a registered listener can still be garbage collected; startDownload
     * calls it only if it is still reachable.
     */
    public static WeakReference<Listener> listener = new WeakReference<>(null);

    /**
     * The files directory path is emitted, then handled on an io thread: it becomes a File, then a
     * list of its entries, which CleanupFiles turns into Boolean results. These are logged on the
     * main thread.
     */
    public static void cleanFiles() {
        Observable pathSource = Observable.just(App.AppHelpers.getApp().getFilesDir().getAbsolutePath())
                .observeOn(Schedulers.io());
        ObservableMap files = new ObservableMap<>(pathSource, new FunctionAdapter(0, ToFile.INSTANCE));
        ObservableMap fileArrays = new ObservableMap<>(files, new ListAdapter(0, ListFiles.INSTANCE));
        Observable fileLists = new ObservableMap<>(fileArrays, new CallableAdapter(1, ToList.INSTANCE));
        fileLists.flatMap(new ResultAdapter(0, CleanupFiles.INSTANCE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerAdapter2(0, LogCleanResult.INSTANCE),
                        new ConsumerAdapter2(0, LogCleanError.INSTANCE));

    }

    public static String getFilePath(String filename) {
        Intrinsics.f("filename", filename);
        StringBuilder builder = kotlin.text.StringsKt.contains(filename, "skin.png", false)
                ? new StringBuilder()
                : new StringBuilder();
        String baseDir = App.AppHelpers.getApp().getFilesDir().getAbsolutePath();
        String path = builder
                .append(baseDir)
                .append(File.separator)
                .append(filename)
                .toString();
        // Example: "world.zip" gives <files>/world.zip and is kept. "../x" resolves outside the
        // directory, and "" resolves to the directory itself, so both give an empty string.
        if (!isInsideFolder(baseDir, path)) {
            return "";
        }
        return path;
    }

    /**
     * Canonical paths resolve ".." parts and symbolic links before the check. The target must
     * start with the base plus a separator, which excludes the base itself and siblings such as
     * files2. An I/O error while resolving counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An empty path from getFilePath means the name was rejected and counts as not ready.
     * Otherwise the file must exist and be a regular file, not a directory.
     */
    public static boolean isFileReady(String filename) {
        Intrinsics.f("filename", filename);
        String filePath = getFilePath(filename);

        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            return file.exists() && file.isFile();
        }

        return false;
    }

    public final void startDownload(Post.PostFile postFile, Post post) {
        Intrinsics.f("postFile", postFile);
        Intrinsics.f("post", post);

        String id = postFile.fileId;

        Intrinsics.f("id", id);
        // A second call for a file still in tasks only shows a message and starts nothing.
        if (tasks.containsKey(id)) {
            App.AppHelpers.showMessage(App.helpers,
                    R.string.act_download_toast_downloading_already
            );
            return;

        }
        Intrinsics.f("id", id);
        // Clears any name entries left from an earlier download of the same id before the new task
        // is registered.
        fileNames.remove(id);
        Intrinsics.f("id", id);
        categoryNames.remove(id);
        DownloadTask task = new DownloadTask(this, post, postFile);
        tasks.put(postFile.fileId, task);
        String downloadUri;
        // A url of exactly skin.png is fetched from the post folder, and any other url from its
        // files subfolder. Example: localPath maps, id 42 and url world.zip give base_url +
        // main_catalog/maps/42/files/world.zip.
        if (Intrinsics.a(task.postFile.url, "skin.png")) {
            Post post1 = task.post;
            String postId = post1.id;
            String categoryCode = post1.localPath;
            String fileName = task.postFile.url;
            Intrinsics.f("postId", postId);
            Intrinsics.f("categoryCode", categoryCode);
            Intrinsics.f("fileName", fileName);
            downloadUri = App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + categoryCode + "/" + postId + "/skin.png";
        } else {
            Post post2 = task.post;
            String postId = post2.id;
            String categoryCode = post2.localPath;
            String fileName = task.postFile.url;
            Intrinsics.f("postId", postId);
            Intrinsics.f("categoryCode", categoryCode);
            Intrinsics.f("fileName", fileName);
            downloadUri = App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + categoryCode + "/" + postId + "/files/" + fileName;
        }
        // Lazily builds the shared API client on first use
        ApiClient apiClient = ApiClient.ApiClientHolder.getInstance();
        Intrinsics.c(apiClient);
        // The reply comes on the HTTP client's thread: the body is saved on an io thread.
        Observable request = apiClient.get(downloadUri).observeOn(Schedulers.io());
        // ToolbarMenuListener only adapts SaveBodyFunction here, because flatMap needs a function
        // returning an ObservableSource.
        Observable observed = request
                .flatMap(new ToolbarMenuListener(new SaveBodyFunction(task)))
                .observeOn(AndroidSchedulers.mainThread());
        FinishAction finishAction = new FinishAction(task);
        Observable withFinish = observed.doOnComplete(finishAction);
        // Emitted values go to ProgressHandler, errors to ErrorHandler and completion to
        // CompletionAdapter, each built on the task.
        Disposable observer = withFinish.subscribe(
                new ConsumerAdapter2(0, new ProgressHandler(task)),
                new ConsumerAdapter2(0, new ErrorHandler(task)),
                new CompletionAdapter(0, task));
        task.disposable = observer;

        Listener listener1 = listener.get();
        if (listener1 != null) {
            listener1.onDownloadStarted(postFile);
        }

    }

    public interface Listener {

        void onDownloadStarted(Post.PostFile postFile);
    }

    /**
     * State of one download: the file key and path, a progress LiveData starting at 0, and the
     * subscription of its request, which is null until startDownload sets it.
     */
    public static final class DownloadTask {

        public final String fileKey;
        public final String filePath;
        public final MutableLiveData<Integer> progress;
        public final PostFileDownloader downloader;
        public final Post post;
        public final Post.PostFile postFile;
        public Disposable disposable;

        public DownloadTask(PostFileDownloader downloader, Post post, Post.PostFile postFile) {
            Intrinsics.f("downloader", downloader);
            Intrinsics.f("post", post);
            Intrinsics.f("postFile", postFile);
            this.downloader = downloader;
            this.post = post;
            this.postFile = postFile;
            // Every skin has the url skin.png, so the file id is put in front to keep skins apart:
            // id 17 gives 17skin.png. Other files keep their url as the name.
            this.fileKey = (Intrinsics.a(this.postFile.url, "skin.png")
                    ? (postFile.fileId + postFile.url)
                    : postFile.url);
            // Empty when the key resolves outside the files directory.
            this.filePath = PostFileDownloader.getFilePath(this.fileKey);
            this.progress = new MutableLiveData<>(Integer.valueOf(0));
        }

        /**
         * Deletes the task's file after a 100 ms delay on an io thread; both the deletion result
         * and any error are ignored.
         */
        public final void cancel() {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.io();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            ObservableTimer timer = new ObservableTimer(100L, unit, scheduler);

            final class FileCheck extends Lambda implements Function1 {
                public FileCheck() {
                    super(1);
                }

                @Override
                public final Object invoke(Object tick) {
                    return FileDeleter.delete(DownloadTask.this.filePath);
                }
            }

            // RxAdapter kind 0 casts what FileDeleter.delete returns to Boolean before
            // ConsumeBoolean drops it.
            Observable checked = new ObservableMap<>(timer, new RxAdapter(0, new FileCheck()));
            checked.subscribe(
                    new LogCleanupAction(0, ConsumeBoolean.INSTANCE),
                    new ConsumerAdapter2(0, ConsumeError.INSTANCE),
                    new NoOpRunnable()
            );
        }


    }

}
