/*
 * Handles a click in one of two ways chosen by kind, with target and extra cast to the types that
 * kind expects. Kind 0 takes a RecipeListController and one of its view holders and opens a
 * full-screen image viewer over the controller's screen list, starting at that holder's item. Any
 * other kind takes a Function1 and a Dialog: it reports a metrics event, passes true to the
 * function and closes the dialog.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.yandex.metrica.YandexMetrica;

import runtime.KotlinIntrinsics;

import callback.ViewerCallback;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;

import java.util.ArrayList;

import viewerdata.ViewerOptions;

import imageviewer.ImageViewer;

public final class ImageClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and so decides which types target and extra must hold; a
     * mismatch fails with a ClassCastException on click.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ImageClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RecipeListController controller = (RecipeListController) this.target;
                RecipeListController.RecipeViewHolder holder = (RecipeListController.RecipeViewHolder) this.extra;
                KotlinIntrinsics.checkNotNullParameter("", controller);
                KotlinIntrinsics.checkNotNullParameter("", holder);
                Context context = controller.activity;
                // The same list the adapter displays, so the adapter position below indexes the
                // matching image.
                ArrayList images = controller.recipes;
                ViewerCallback callback = new ViewerCallback(controller);
                ViewerOptions options = new ViewerOptions(images, callback);
                // Item 0 in the adapter is the post's second screen, because the controller drops
                // the first, and the viewer opens on that same entry.
                options.setStartPosition(holder.getAdapterPosition());
                options.setBackgroundColor(Color.parseColor("#dd000000"));
                options.setShowTitle(false);
                ImageViewer imageViewer = new ImageViewer(context, options);
                // With no images the viewer object is still built but its dialog is never shown;
                // only a warning is logged.
                if (!options.getImages().isEmpty()) {
                    imageViewer.setFullscreen(true);
                    imageViewer.getDialog().show();
                } else {
                    Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
                }
                return;
            }

            default: {
                Function1 listener = (Function1) this.target;
                Dialog dialog = (Dialog) this.extra;
                KotlinIntrinsics.checkNotNullParameter("$listener", listener);
                KotlinIntrinsics.checkNotNullParameter("$this_show", dialog);

                YandexMetrica.reportEvent("ClickYesInRateDialog");
                // The function gets true before the dialog is dismissed.
                listener.invoke(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
        }
    }
}
