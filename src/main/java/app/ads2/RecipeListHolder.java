/*
 * Fills the post screen's recipe row once, at construction. If there are no recipes, the title and
 * list are hidden and nothing is bound. Otherwise both are shown and a horizontal RecyclerView is
 * bound to a copy of the recipes. Each row gets its click listener when its holder is made and its
 * picture when it is bound, so a recycled holder keeps one listener and only reloads the image.
 */
package app.ads2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Post;
import app.feed.ClickDispatcher;
import app.ui.binding.ItemScreenshotCutBinding;
import app.ui.home.RecipeImageLoader;

import com.cydedor.fullfeature.ui.activity.post.ActivityPost;

import java.util.ArrayList;

import views.ViewVisibility;

/**
 * The post's crafting recipes in a horizontal list; a tap opens them in the full-screen viewer.
 * Hidden when the post has none.
 */
public final class RecipeListHolder {
    public final ActivityPost activity;
    public final Post post;
    /**
     * Filled only in the constructor from post.recipes, and the adapter reads only this list, so
     * later changes to the post's own list never reach the rows.
     */
    public final ArrayList<Post.Recipe> recipes = new ArrayList<>();

    public RecipeListHolder(ActivityPost activity, Post post, RecyclerView recyclerView, TextView title) {
        this.activity = activity;
        this.post = post;
        // post.recipes must not be null. On the early return, recipes stays empty and no adapter
        // or layout manager is set.
        if (post.recipes.isEmpty()) {
            ViewVisibility.hide(title);
            ViewVisibility.hide(recyclerView);
            return;
        }
        ViewVisibility.show(title);
        ViewVisibility.show(recyclerView);
        recipes.addAll(post.recipes);
        recyclerView.setAdapter(new RecipeAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    }

    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;
        public final ItemScreenshotCutBinding binding;

        public RecipeViewHolder(ItemScreenshotCutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is made once per holder, not per bind, and is given the outer
            // RecipeListHolder and this holder.
            binding.image.setOnClickListener(new ClickDispatcher(1, RecipeListHolder.this, this));
        }
    }

    public final class RecipeAdapter extends RecyclerView.Adapter<RecipeViewHolder> {
        @Override
        public final int getItemCount() {
            return recipes.size();
        }

        @Override
        public final RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecipeViewHolder(ItemScreenshotCutBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        @Override
        public final void onBindViewHolder(RecipeViewHolder holder, int position) {
            // Every bind makes a new RecipeImageLoader and gives it the row's image view and the
            // recipe at this position.
            new RecipeImageLoader(RecipeListHolder.this).bind(holder.binding.image, recipes.get(position));
        }
    }
}
