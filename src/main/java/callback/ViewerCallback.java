package callback;

import android.widget.ImageView;

import app.ads2.RecipeListController;
import app.catalog.Post;

import com.bumptech.glide.Glide;

import images.ImageBinder;

/**
 * Loads a screenshot at full size into the full-screen viewer of the screens list.
 */
public final class ViewerCallback implements ImageBinder<Post.Screen> {
    public final RecipeListController controller;

    public ViewerCallback(RecipeListController controller) {
        this.controller = controller;
    }

    @Override
    public final void bind(ImageView view, Post.Screen screen) {
        // Glide is tied to controller.activity, so the load ends with that activity. Only fullUrl
        // is loaded, never a smaller image.
        Glide.with(controller.activity).load(screen.fullUrl).into(view);
    }
}
