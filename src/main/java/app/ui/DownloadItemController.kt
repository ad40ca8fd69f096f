/*
 * Adds a download button for one post file to a container and keeps its label and click action in
 * line with the file's state. An active download shows the progress view, a missing file gets a
 * download action, and a present file gets an open action, except that skins are just disabled.
 * Non-skin downloads start straight away; skin downloads first ask for storage permission through
 * Dexter with this object as listener and start in onPermissionGranted. updateButton runs once
 * from init and again after each download click.
 */
package app.ui

import android.Manifest
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import ads.overlay.ActivityRestarter
import api.ApiClient
import app.ads.AdManager
import app.browse.DialogClickHandler
import app.browse.PostFileDownloader
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener
import com.karumi.dexter.listener.single.PermissionListener
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import app.catalog.Post
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.ui.activity.download.ActivityDownload
import views.ViewVisibility
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import widget.DownloadButtonView

internal class DownloadItemController(
    private val activity: ActivityDownload,
    private val post: Post,
    @JvmField val postFile: Post.PostFile,
    container: LinearLayout
) : PermissionListener {
    private val container: ViewGroup = container
    @JvmField val downloadButton: DownloadButtonView = DownloadButtonView(activity)
    /**
     * "skin.png" is prefixed with the file id, so id "42" gives "42skin.png", and an empty url
     * falls back to fullUrl.
     */
    @JvmField val filename: String = if (postFile.url.isNotEmpty()) {
        if (postFile.url == "skin.png") postFile.fileId + postFile.url else postFile.url
    } else postFile.fullUrl

    init {
        // The button is attached and reset before updateButton sets its label and action.
        this.container.addView(downloadButton)
        downloadButton.setFilename(filename)
        downloadButton.reset()
        updateButton()
    }

    fun updateButton() {
        // This value is only logged; the branch below calls isFileReady again.
        val check = PostFileDownloader.isFileReady(filename)
        Log.d("checkFile", check.toString())

        // Whether a gallery image with this display name already exists
        val ok = try {
            // The cursor is closed once counted; an exception from the query counts as "not in
            // gallery".
            val cursor = App.instance.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "_display_name =  ?", arrayOf(filename), null, null
            )
            (cursor?.use { it.count } ?: 0) > 0
        } catch (e: Exception) {
            false
        }
        // ok is only logged, and nothing below reads it.
        Log.d("checkMedia", ok.toString())

        val fileId = postFile.fileId

        // A download in progress shows the progress container and hides the button, and no click
        // action is set on this path.
        if (PostFileDownloader.tasks.containsKey(fileId)) {
            ViewVisibility.show(downloadButton.views.lPbContainer)
            ViewVisibility.hide(downloadButton.views.btnDownload)
        } else {
            val onClickAction: (View) -> Unit

            if (!PostFileDownloader.isFileReady(filename)) {
                downloadButton.reset()
                // Skins are recognised only by the iconPath "skins".
                val isSkins = post.iconPath == "skins"
                if (isSkins) {
                    downloadButton.setButtonText(R.string.act_download_btn_download_in_gallery)
                } else {
                    downloadButton.setButtonText(R.string.act_download_btn_download)
                }

                // A file downloaded before shows "Reinstall"; otherwise skins keep the gallery text
                // set just above.
                val checkPref = activity.adLoader.getFlag(postFile.fileId)
                // The flag is set when a non-skin download starts, so a later refresh shows
                // "Reinstall".
                if (checkPref) {
                    downloadButton.setButtonText("Reinstall")
                } else if (!isSkins) {
                    downloadButton.setButtonText("Download")
                }

                // Each click resets the shown progress to 0 before anything else.
                onClickAction = {
                    downloadButton.setProgress(0.0f)
                    if (isSkins) {
                        // For skins the download starts only in onPermissionGranted.
                        Dexter.withContext(activity)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(this)
                            .check()
                    } else {
                        // The interstitial is shown only if loaded, and the download starts either
                        // way.
                        if (AdManager.interstitial.isLoaded()) AdManager.interstitial.show(activity)
                        PostFileDownloader.INSTANCE.startDownload(postFile, post)
                        // The task is looked up after startDownload, and progress is observed only
                        // if a task was registered, tied to the activity's lifecycle.
                        val task = PostFileDownloader.tasks[postFile.fileId]
                        if (task != null) {
                            (task.progress as LiveData<Int>).observe(activity, Observer { e ->
                                downloadButton.setProgress(
                                    e.toFloat()
                                )
                            })
                        }

                        Maybe.just(0)
                            .subscribeOn(Schedulers.io())
                            .subscribe { }

                        // A non-numeric count is treated as 0, so the stored count becomes "1";
                        // "41" becomes "42".
                        var d = 0
                        try {
                            d = postFile.downloads.toInt()
                        } catch (ignore: Exception) {
                        }

                        val str = (d + 1).toString()
                        postFile.downloads = str
                        activity.adLoader.putFlag(postFile.fileId, true)
                        // The result of the stat post is ignored, and errors go to the empty
                        // handler.
                        ApiClient.ApiClientHolder.getInstance()
                            .postStat(postFile.fileId, "downloads", "YOUR_API_KEY")
                            .subscribe({ }, { })
                    }
                    updateButton()
                }
            } else {

                downloadButton.reset()

                // Skins that are ready are disabled, and the return skips setting any click
                // action.
                if (this.post.iconPath == "skins") {
                    downloadButton.views.btnDownload.isEnabled = false
                    downloadButton.setButtonText("Already in Gallery")
                    return
                } else {
                    // A set flag shows "Install" and an unset one shows "Reinstall".
                    if (activity.adLoader.getFlag(postFile.fileId)) {
                        downloadButton.setButtonText("Install")
                    } else if (!activity.adLoader.getFlag(postFile.fileId)) {
                        downloadButton.setButtonText("Reinstall")
                    }

                    onClickAction = {
                        try {
                            // If openFile throws, the exception and filename are logged and no
                            // interstitial is shown.
                            ActivityRestarter.openFile(
                                activity,
                                PostFileDownloader.getFilePath(filename)
                            )
                            if (AdManager.interstitial.isLoaded()) {
                                AdManager.interstitial.show(activity)
                            }
                        } catch (e: Exception) {
                            Log.e("DOWNLOAD", e.toString())
                            Log.e("DOWNLOAD", filename)
                        }
                    }
                }

            }
            // Only the two branches for files that are not downloading reach this line.
            downloadButton.setOnClickButton(onClickAction)
        }
    }


    /**
     * Starts the download and observes progress; unlike the non-skin path, it shows no
     * interstitial, changes no count, sets no flag and posts no stat.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        PostFileDownloader.INSTANCE.startDownload(postFile, post)
        val task = PostFileDownloader.tasks[postFile.fileId]
        if (task != null) {
            (task.progress as LiveData<Int>).observe(activity, Observer { e ->
                downloadButton.setProgress(
                    e.toFloat()
                )
            })
        }
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // Builds a dialog listener and forwards the denial to it at once, so the dialog appears.
        DialogOnDeniedPermissionListener.Builder.withContext(activity)
            .withTitle(R.string.di_need_storage_permission_title)
            .withMessage(R.string.di_need_storage_permission_message)
            .withButtonText(R.string.di_need_storage_permission_button, DialogClickHandler(4, this))
            .build()
            .onPermissionDenied(response)
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest,
        token: PermissionToken?
    ) {
        // Continues the request without showing a rationale; a null token does nothing.
        token?.continuePermissionRequest()
    }
}
