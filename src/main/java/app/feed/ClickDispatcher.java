/*
 * One click listener class that serves three cases, picked by the variant given to the
 * constructor, with first and second holding the two objects each case needs. Variant 0 forwards a
 * feed row's post to the controller's post click listener. Variant 1 opens an image viewer over a
 * recipe list at the clicked row. Any other variant runs a callback and then dismisses a dialog.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import app.ads2.RecipeListHolder;
import app.catalog.Post;
import app.ui.home.RecipeImageLoader;
import kotlin.jvm.functions.Function0;
import dc.Intrinsics;
import android.app.Dialog;

import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Cast in onClick to the type the variant expects, so a mismatched pair throws
     * ClassCastException only when the click arrives.
     */
    public final Object first;
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the dialog case.
     */
    public final int variant;
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.variant) {
            case 0:
                HomePostsController.PostHolder this$0 = (HomePostsController.PostHolder) this.first;
                HomePostsController this$1 = (HomePostsController) this.second;
                Intrinsics.f("this$0", this$0);
                Intrinsics.f("this$1", this$1);
                Post post = this$0.post;
                // A holder that is not yet bound to a post ignores the click.
                if (post != null) {
                    this$1.postClickListener.invoke(post);
                    return;
                }
                return;
            case 1:
                RecipeListHolder this$02 = (RecipeListHolder) this.first;
                RecipeListHolder.RecipeViewHolder this$12 = (RecipeListHolder.RecipeViewHolder) this.second;
                int i2 = RecipeListHolder.RecipeViewHolder.INITIAL_INDEX;
                Intrinsics.f("this$0", this$02);
                Intrinsics.f("this$1", this$12);
                Context context = this$02.activity;
                ArrayList arrayList = this$02.recipes;
                RecipeImageLoader imageLoader = new RecipeImageLoader(this$02);
                ka.a_2 viewerBuilder = new ka.a_2<>(arrayList, imageLoader);
                // The clicked row's adapter position is handed to the viewer builder, so the row
                // that was tapped sets where the viewer begins.
                viewerBuilder.b = this$12.getAdapterPosition();
                viewerBuilder.a = Color.parseColor("#dd000000");
                viewerBuilder.d = false;
                la.a_2 imageViewer = new la.a_2<>(context, viewerBuilder);
                // When this isEmpty check is true the viewer is never shown, and a warning tagged
                // with the library_name string is logged instead.
                if (!viewerBuilder.g.isEmpty()) {
                    imageViewer.c = true;
                    imageViewer.a.show();
                    return;
                }
                String string = context.getString(R.string.library_name);
                Log.w(string, "Images list cannot be empty! Viewer ignored.");
                return;
            default:
                Function0 listener = (Function0) this.first;
                Dialog this_show = (Dialog) this.second;
                Intrinsics.f("$listener", listener);
                Intrinsics.f("$this_show", this_show);
                // The callback runs before the dismiss, so it executes while the dialog is still
                // showing.
                listener.invoke();
                this_show.dismiss();
                return;
        }
    }
}
