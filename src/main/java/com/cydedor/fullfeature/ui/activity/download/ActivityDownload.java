/*
 * Shows the download screen for one post. onCreate decodes the post from JSON in the intent,
 * builds one DownloadItemController row per post file, and wires up the toolbar, a native ad and
 * two broadcast receivers. The activity registers itself weakly as PostFileDownloader's listener,
 * so onDownloadStarted can refresh every row and may ask for a rating once a file is ready. Back
 * presses go through confirmCancel: if any row's file id is in PostFileDownloader.tasks it shows a
 * cancel dialog, and otherwise it cleans files and lets the press through. Receivers are
 * registered in onCreate and released in onDestroy.
 */
package com.cydedor.fullfeature.ui.activity.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.overlay.RatingDialogHelper;

import app.ads.AdManager;
import app.browse.PostFileDownloader;
import app.browse.ToolbarMenuListener;
import app.catalog.Post;
import app.posts.DialogOrRowClickListener;
import app.ui.DownloadItemController;
import app.ui.NativeAdObserver;
import app.ui.ToolbarNavigationListener;
import app.ui.binding.ActivityContentBinding;
import app.ui.binding.NativeAdBinding;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.yandex.metrica.YandexMetrica;

import base.BaseActivity;

import functional.arity.NullaryFunction;

import io.reactivex.disposables.Disposable;

import android.app.Dialog;

import data.AdLoader;
import data.AppPreferences;

import com.google.gson.Gson;

import kotlin.Unit;

import app.ui.listeners.DialogDismissListener;

import androidx.viewbinding.ViewBindings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityDownload extends BaseActivity implements PostFileDownloader.Listener {
    /**
     * Decoded from the "post" intent extra in onCreate, and read later by MessageReportHandler and
     * ReportDialogHandler through the activity reference they hold.
     */
    public Post post;
    /**
     * One controller per file of post, in post.files order. It is rebuilt in onCreate and walked
     * to refresh buttons and to find running downloads.
     */
    public final ArrayList<DownloadItemController> downloadItems = new ArrayList<>();
    public ActivityContentBinding ui;
    /**
     * Holds the first_download, rating_success and last_rating_dialog_show keys that
     * onDownloadStarted reads; RatingSuccessHandler sets rating_success through it.
     */
    public final AppPreferences preferences = new AppPreferences();
    public final AdLoader adLoader = new AdLoader();
    public static final int DEFAULT_CODE = 0;
    /**
     * Set to this in onCreate before the ad code runs, so the native-ad receiver can hand the
     * activity to NativeAdObserver.
     */
    public ActivityDownload context2;
    /** Registered in onCreate; onDestroy unregisters those still registered. */
    public BroadcastReceiver nativeReceiver, rewardReceiver;

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);

        // Manual view binding: id always names the view looked up last. When a lookup returns
        // null, control falls through to the exception below with that view's resource name; for
        // example, a missing l_downloads leaves id at R.id.l_downloads.
        View content = getLayoutInflater().inflate(R.layout.activity_download, null, false);
        int id = R.id.i_ad_view;
        View iAdViewView = ViewBindings.findChildViewById(content, R.id.i_ad_view);
        if (iAdViewView != null) {
            NativeAdBinding iAdView = NativeAdBinding.bind(iAdViewView);
            id = R.id.l_ad_container;
            FrameLayout lAdContainer = ViewBindings.findChildViewById(content, R.id.l_ad_container);
            if (lAdContainer != null) {
                id = R.id.l_downloads;
                LinearLayout lDownloads = ViewBindings.findChildViewById(content, R.id.l_downloads);
                if (lDownloads != null) {
                    id = R.id.tb_toolbar;
                    Toolbar tbToolbar = ViewBindings.findChildViewById(content, R.id.tb_toolbar);
                    if (tbToolbar != null) {

                        this.ui = new ActivityContentBinding((ConstraintLayout) content, iAdView, lAdContainer, lDownloads, tbToolbar);

                        setContentView(content);
                        final Gson gson = new Gson();
                        // The caller must pass the post as a JSON string under "post", because the
                        // toolbar title set next reads post.title.
                        post = gson.fromJson(getIntent().getStringExtra("post"), Post.class);

                        ///AD BLOCK START

                        ui.toolbar.setTitle(getString(R.string.act_download_title, post.title));

                        ui.toolbar.setNavigationOnClickListener(
                                new ToolbarNavigationListener(0, ActivityDownload.this)
                        );
                        ui.toolbar.setOnMenuItemClickListener(
                                new ToolbarMenuListener(
                                        ActivityDownload.this
                                )
                        );

                        context2 = this;

                        // If the shared native ad has already loaded, it is shown at once;
                        // otherwise a one-shot receiver waits for the "native_loaded" broadcast.
                        // The IsReady value in the ViewNativeAd event records which of the two
                        // paths showed the ad.
                        if (AdManager.nativeAd.loaded) {
                            Log.d("ADS", "isReady");
                            new NativeAdObserver(context2, ui.ad);

                            Map<String, Object> event = new LinkedHashMap<>();
                            event.put("Category", "DownloadActivity");
                            event.put("IsReady", true);
                            YandexMetrica.reportEvent("ViewNativeAd", event);
                        } else {
                            Log.d("ADS", "isNotReady");
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("native_loaded");
                            registerReceiver(nativeReceiver = new BroadcastReceiver() {
                                @Override
                                public final void onReceive(Context context, Intent intent) {
                                    Log.d("Native", "BroadcastReceiver Work");
                                    new NativeAdObserver(context2, ui.ad);
                                    // Unregistering here and nulling the field stops onDestroy
                                    // from unregistering the same receiver a second time, which
                                    // Android rejects with an exception.
                                    unregisterReceiver(this);
                                    nativeReceiver = null;

                                    Map<String, Object> event = new LinkedHashMap<>();
                                    event.put("Category", "DownloadActivity");
                                    event.put("IsReady", false);
                                    YandexMetrica.reportEvent("ViewNativeAd", event);
                                }
                            }, intentFilter);
                        }
                        ///AD BLOCK END

                        // Add the file download
                        downloadItems.clear();
                        ui.bottomBar.removeAllViews();
                        // Each controller is given the activity, the post, its own file and
                        // ui.bottomBar as the container for its row.
                        for (Post.PostFile file : post.files) {
                            // Create the controller
                            DownloadItemController controller = new DownloadItemController(
                                    ActivityDownload.this,
                                    post,
                                    file, // Post file
                                    ui.bottomBar
                            );
                            downloadItems.add(controller);
                        }

                        // Set download listener;
                        PostFileDownloader.listener = new WeakReference<>(ActivityDownload.this);

                        // When a reward ad loads, every row redraws its button so the reward-gated
                        // state shows at once; onDestroy unregisters this receiver.
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("reward_loaded");
                        registerReceiver(rewardReceiver = new BroadcastReceiver() {
                            @Override
                            public final void onReceive(Context context, Intent intent) {
                                Log.d("Reward", "BroadcastReceiver Work");
                                for (DownloadItemController controller : downloadItems) {
                                    controller.updateButton();
                                }
                            }
                        }, intentFilter);

                        // Reported once per successful onCreate, after all rows and receivers are
                        // in place.
                        YandexMetrica.reportEvent("OpenDownloadScreen");

                        return;
                    }
                }
            }
        }

        // Reached only when one of the four required views is missing from activity_download.
        String missingId = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    protected void onDestroy() {
        // The null checks matter because the native receiver is never registered when the ad was
        // already loaded, and it may have removed itself already.
        if (nativeReceiver != null) unregisterReceiver(nativeReceiver);
        if (rewardReceiver != null) unregisterReceiver(rewardReceiver);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // When confirmCancel returns true a cancel dialog is now showing, so this back press is
        // consumed and the dialog decides whether the screen closes.
        if (!confirmCancel()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDownloadStarted(Post.PostFile postFile) {
        // Show rating dialog
        final boolean firstDownload = preferences.sharedPreferences.getBoolean("first_download", true);
        final boolean successfullyRated = preferences.sharedPreferences.getBoolean("rating_success", false);
        final long lastDialog = preferences.sharedPreferences.getLong("last_rating_dialog_show", 0);
        // 1000*60*60 is 3,600,000 ms, so a dialog shown at 10:00 blocks another until after 11:00.
        // With no stored time, the default 0 makes the gap huge and the check passes.
        final boolean isLastDialogOldEnough = (System.currentTimeMillis() - lastDialog) > 1000 * 60 * 60; // 1h
        // Every row is refreshed whatever the rating outcome; the rating check sits inside the
        // loop so it can test each row's own file.
        for (DownloadItemController controller : downloadItems) {
            // Update the controller
            controller.updateButton();

            // isLastDialogOldEnough was computed before the loop, so the timestamp written below
            // does not affect later rows. Only this fresh read of first_download, instead of the
            // firstDownload snapshot, can stop a second dialog within the same call.
            if (preferences.sharedPreferences.getBoolean("first_download", true) && !successfullyRated) {
                // A dialog needs a row whose file PostFileDownloader.isFileReady accepts, plus
                // more than an hour since the last dialog.
                if (PostFileDownloader.isFileReady(controller.filename) && isLastDialogOldEnough) {
                    // Remove first download
                    preferences.putFlag("first_download", false);
                    // Update timestamp.
                    preferences.sharedPreferences
                            .edit()
                            .putLong("last_rating_dialog_show", System.currentTimeMillis())
                            .commit();
                    // On a successful rating, control passes to RatingSuccessHandler, which stores
                    // rating_success and restarts the activity. A failed rating changes nothing
                    // beyond the flag and timestamp already written.
                    RatingDialogHelper.askForRating(ActivityDownload.this, (success) -> {
                        if (success) {
                            RatingDialogHelper.handleRatingSuccess(
                                    ActivityDownload.this,
                                    new RatingSuccessHandler(ActivityDownload.this)
                            );
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    /**
     * Returns true when a cancel dialog was shown and false when nothing was downloading;
     * onBackPressed treats false as leave to run the normal back action.
     */
    public final boolean confirmCancel() {
        // Iterate over the controllers, and find out if anything is currently downloading
        boolean downloading = false;
        for (DownloadItemController controller : downloadItems) {
            // A row counts as downloading while its file id is a key in the shared
            // PostFileDownloader.tasks map. The loop does not stop at the first match, but the
            // result is the same.
            if (PostFileDownloader.tasks.containsKey(controller.postFile.fileId)) {
                downloading = true;
            }
        }

        if (downloading) {
            // The cancel-all action. For each row with a task, it disposes the task's
            // subscription, cancels the task, shows a toast with the file url and removes the id
            // from tasks, then finishes the activity.
            NullaryFunction ok = () -> {
                for (DownloadItemController download : downloadItems) {
                    HashMap<String, PostFileDownloader.DownloadTask> tasks = PostFileDownloader.tasks;
                    PostFileDownloader.DownloadTask task = tasks.get(download.postFile.fileId);
                    if (task != null) {
                        Disposable observer = task.disposable;
                        if (observer != null) {
                            observer.dispose();
                        }
                        task.cancel();
                        App.AppHelpers.showFormatted(R.string.act_download_toast_downloading_canceled, task.postFile.url);
                        // Removing the id afterwards keeps a later confirmCancel from treating the
                        // file as still downloading.
                        tasks.remove(task.postFile.fileId);
                    }
                }
                finish();
                return Unit.INSTANCE;
            };
            Dialog alertDialog = new Dialog(ActivityDownload.this);
            View inflated = alertDialog.getLayoutInflater().inflate(R.layout.dialog_cancel_download, null, false);
            // Same fall-through binding as in onCreate: id tracks the last lookup, so the
            // exception names the view missing from dialog_cancel_download.
            int id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(inflated, R.id.btn_no);
            if (btnNo != null) {
                id = R.id.btn_yes;
                Button btnYes = ViewBindings.findChildViewById(inflated, R.id.btn_yes);
                if (btnYes != null) {
                    id = R.id.tv_message;
                    TextView tvMessage = ViewBindings.findChildViewById(inflated, R.id.tv_message);
                    if (tvMessage != null) {

                        n_2.a(alertDialog, (ConstraintLayout) inflated);
                        // btn_no gets the listener that carries ok, while btn_yes gets only a
                        // DialogDismissListener, so pressing btn_yes never runs the cancel action.
                        btnNo.setOnClickListener(
                                new DialogOrRowClickListener(2, ok, alertDialog)
                        );
                        btnYes.setOnClickListener(
                                new DialogDismissListener(alertDialog)
                        );
                        alertDialog.show();

                        return true;
                    }
                }
            }

            String missingId = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } else {
            // With nothing downloading, PostFileDownloader.cleanFiles runs before false lets the
            // screen close.
            PostFileDownloader.cleanFiles();
            return false;
        }
    }
}
