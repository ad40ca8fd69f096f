/*
 * Shows a post's extra screenshots in a horizontal list, leaving out the first screen. The
 * constructor fills recipes, attaches an adapter and makes the title and list visible, or hides
 * both when the post has fewer than two screens. The adapter inflates one view holder per item.
 * Each holder installs an ImageClickListener of kind 0, which later reads this controller's
 * activity and recipes to open the viewer. Binding an item loads its image with Glide from a URL
 * built from the post's local path, its id and the screen's file name.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Post;
import app.ui.binding.ItemScreenshotCutBinding;
import app.util.BottomCropTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cydedor.fullfeature.App;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import runtime.KotlinIntrinsics;

import java.util.ArrayList;

import views.ViewVisibility;

public final class RecipeListController {
    public final ActivityPost activity;
    public final Post post;
    /**
     * The adapter reads this list on every count and bind, and the viewer reads it on click, so
     * both always see its current contents.
     */
    public ArrayList<Post.Screen> recipes;

    public RecipeListController(ActivityPost activity, Post post, RecyclerView recyclerView, TextView title) {
        KotlinIntrinsics.checkNotNullParameter("activity", activity);
        this.activity = activity;
        this.post = post;
        this.recipes = new ArrayList<>();
        // The first screen is shown elsewhere; the list only appears when there are more.
        if (!post.getScreens().isEmpty() && post.getScreens().size() != 1) {
            ViewVisibility.show(title);
            ViewVisibility.show(recyclerView);
            this.recipes.clear();
            this.recipes.addAll(post.getScreens());
            // Drops the first screen, so adapter positions are shifted by one from the post's
            // screen list.
            this.recipes.remove(0);
            recyclerView.setAdapter(new RecipeAdapter(activity));
            // Orientation 0 is horizontal, and items are not laid out in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
            return;
        }
        ViewVisibility.hide(title);
        ViewVisibility.hide(recyclerView);
    }

    /**
     * Non-static so that its click listener can hold the enclosing controller.
     */
    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public final ItemScreenshotCutBinding binding;

        public RecipeViewHolder(ItemScreenshotCutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Kind 0 opens the screenshot viewer at this item.
            binding.image.setOnClickListener(new ImageClickListener(0, RecipeListController.this, this));
        }
    }

    public final class RecipeAdapter extends RecyclerView.Adapter<RecipeViewHolder> {
        public final LayoutInflater inflater;

        @Override
        public final int getItemCount() {
            return RecipeListController.this.recipes.size();
        }

        public RecipeAdapter(Context context) {
            KotlinIntrinsics.checkNotNullParameter("context", context);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            KotlinIntrinsics.checkNotNullParameter("parent", parent);
            return new RecipeViewHolder(ItemScreenshotCutBinding.inflate(this.inflater, parent));
        }

        @Override
        public final void onBindViewHolder(RecipeViewHolder holder, int position) {
            Post.Screen recipe = RecipeListController.this.recipes.get(position);
            KotlinIntrinsics.checkNotNullParameter("recipe", recipe);
            // Requests are bound to the application context, not to the activity's lifecycle.
            RequestManager requestManager = Glide.with(App.AppHelpers.getApp());
            Post post = RecipeListController.this.post;
            String postId = post.getId();
            String categoryCode = post.getLocalPath();
            String imgName = recipe.getUrl();
            KotlinIntrinsics.checkNotNullParameter("postId", postId);
            KotlinIntrinsics.checkNotNullParameter("categoryCode", categoryCode);
            KotlinIntrinsics.checkNotNullParameter("imgName", imgName);
            // For example, with local path "maps", id "42" and file "a.png", the URL is base_url
            // followed by "main_catalog/maps/42/screens/a.png".
            requestManager.load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + categoryCode + "/" + postId + "/screens/" + imgName).transform(new BottomCropTransform()).into(holder.binding.image);
        }
    }
}
