/*
 * Compound view for one downloadable file. The constructor inflates view_download_button into
 * itself and gathers the child views into a Views holder, and callers then drive the view through
 * its setters. The view keeps no download state of its own: the filename, button text, progress
 * and visibility are all pushed in from outside, and reset() puts the button back in place of the
 * bar.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ProgressLayoutBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import views.ViewVisibility;

/**
 * A download row: the file's name, its button, and the progress bar that takes the button's place
 * while the file downloads.
 */
public final class DownloadButtonView extends FrameLayout {

    public final Views views;

    public DownloadButtonView(Context context) {
        super(context);
        // With attachToRoot set to true the inflated layout becomes this FrameLayout's child, and
        // the returned root is this view, so the lookups below search the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_download_button, this, true);
        ConstraintLayout container = root.findViewById(R.id.l_pb_container);
        // The progress binding wraps the container and its bar, so setProgress reaches the bar
        // without another lookup.
        views = new Views(root.findViewById(R.id.tv_filename), root.findViewById(R.id.btn_download), container,
                new ProgressLayoutBinding(container, container.findViewById(R.id.pb_progress)),
                root.findViewById(R.id.tv_progress));
    }

    public void setFilename(String filename) {
        views.tvFilename.setText(filename);
    }

    /** Back to a plain enabled button, the progress bar hidden and at 0. */
    public void reset() {
        // Going through setProgress also rewrites the percentage label to 0.
        setProgress(0f);
        views.btnDownload.setEnabled(true);
        ViewVisibility.show(views.btnDownload);
        ViewVisibility.hide(views.lPbContainer);
    }

    public void setButtonText(int textRes) {
        views.btnDownload.setText(textRes);
    }

    public void setButtonText(String text) {
        views.btnDownload.setText(text);
    }

    /** The progress in percent. */
    public void setProgress(float progress) {
        views.progress.progressBar.setProgress(progress);
        // The label shows the progress truncated to a whole percent, e.g. 42.9 shows as 42.
        views.tvProgress.setText(getContext().getString(R.string.act_download_progress, (int) progress));
    }

    public void setOnClickButton(Function1<? super View, Unit> onClick) {
        // The method reference turns the Kotlin function into an OnClickListener and drops its
        // Unit result. A later call replaces the earlier listener.
        views.btnDownload.setOnClickListener(onClick::invoke);
    }

    /** The row's views (view_download_button). */
    public static final class Views {
        public final TextView tvFilename;
        public final Button btnDownload;
        public final ConstraintLayout lPbContainer;
        public final ProgressLayoutBinding progress;
        public final TextView tvProgress;

        public Views(TextView tvFilename, Button btnDownload, ConstraintLayout lPbContainer,
                ProgressLayoutBinding progress, TextView tvProgress) {
            this.tvFilename = tvFilename;
            this.btnDownload = btnDownload;
            this.lPbContainer = lPbContainer;
            this.progress = progress;
            this.tvProgress = tvProgress;
        }
    }
}
