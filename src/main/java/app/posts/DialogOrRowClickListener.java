/*
 * One click listener class used in three places, with kind choosing the behaviour and deciding how
 * target and host are cast. Kind 0 opens the subcategory of a CategoryListController row. Kind 1
 * passes a downloaded post to the onPostClick function of DownloadedPostsController. Any other
 * kind runs a cancel callback and then dismisses a dialog.
 */
package app.posts;

import android.view.View;

import app.catalog.Post;
import app.catalog.Subcategory;
import android.app.Dialog;
import downloaded.DownloadedPostsController;
import functional.arity.NullaryFunction;
import kotlinjvm.KotlinIntrinsics;

public final class DialogOrRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object target;

    /**
     * The constructor takes target before host. If the pair does not match what kind expects,
     * onClick fails with a ClassCastException.
     */
    public DialogOrRowClickListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategoryListController.SubcategoryViewHolder holder = (CategoryListController.SubcategoryViewHolder) this.target;
                CategoryListController controller = (CategoryListController) this.host;
                KotlinIntrinsics.checkParameterNotNull("this$0", holder);
                KotlinIntrinsics.checkParameterNotNull("this$1", controller);
                Subcategory subcategory = holder.subcategory;
                // A row that has not been bound has no subcategory, and its click does nothing.
                if (subcategory != null) {
                    controller.activity.openSubcategory(subcategory);
                    break;
                }
                break;
            }
            case 1: {
                DownloadedPostsController.PostViewHolder holder2 = (DownloadedPostsController.PostViewHolder) this.target;
                DownloadedPostsController controller2 = (DownloadedPostsController) this.host;
                int i = DownloadedPostsController.DEFAULT_VALUE;
                KotlinIntrinsics.checkParameterNotNull("this$0", holder2);
                KotlinIntrinsics.checkParameterNotNull("this$1", controller2);
                Post post = holder2.post;
                // Post is read at click time, so the listener follows whatever the holder was last
                // bound to.
                if (post != null) {
                    controller2.onPostClick.invoke(post);
                    break;
                }
                break;
            }
            default: {
                NullaryFunction onCancel = (NullaryFunction) this.target;
                Dialog dialog = (Dialog) this.host;
                KotlinIntrinsics.checkParameterNotNull("$onCancel", onCancel);
                KotlinIntrinsics.checkParameterNotNull("$this_show", dialog);
                // The cancel callback runs before the dismiss, while the dialog is still showing.
                onCancel.invoke();
                dialog.dismiss();
                break;
            }
        }
    }
}
