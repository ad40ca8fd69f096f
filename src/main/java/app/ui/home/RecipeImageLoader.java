/*
 * Loads one recipe image into an ImageView with Glide. The path is built from the base_url
 * resource, the holder's post localPath and id, and the recipe's url. A BottomCropTransform is
 * applied before display.
 */
package app.ui.home;

import android.widget.ImageView;

import app.ads2.RecipeListHolder;
import app.catalog.Post;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cydedor.fullfeature.App;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import images.ImageBinder;
import app.util.BottomCropTransform;

/** Загрузка картинки рецепта в ImageView. */
public final class RecipeImageLoader implements ImageBinder {
    public final Object holder;

    public RecipeImageLoader(RecipeListHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void bind(ImageView view, Object item) {
        // The item passed in must be a Post.Recipe, or the cast throws ClassCastException.
        RecipeListHolder holder = (RecipeListHolder) this.holder;
        Post.Recipe image = (Post.Recipe) item;
        // Glide is bound to the application, not the view's screen, so the request is not tied to
        // that screen's lifecycle.
        RequestManager requestManager = Glide.with(App.AppHelpers.getApp());
        Post post = holder.post;
        String postId = post.id;
        String categoryCode = post.localPath;
        String imgName = image.url;
        // No separator is added after base_url, so it must end with a slash; with localPath "c1",
        // id "42" and url "r.png" the path is base_url + "main_catalog/c1/42/recipes/r.png".
        requestManager.load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + categoryCode + "/" + postId + "/recipes/" + imgName)
                .transform(new BottomCropTransform())
                .into(view);
    }
}
