/*
 * Sets up the post screen's screenshot pager once. With no screenshots, the pager and its dots are
 * hidden and no adapter is set. Otherwise the adapter serves one full-size, center-cropped
 * ImageView page per screenshot, and the indicator is wired to the pager. Unlike the recipe list,
 * nothing here makes the views visible, so they keep the visibility the layout gives them.
 */
package app.ads2;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.catalog.Post;

import com.bumptech.glide.Glide;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.post.ActivityPost;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.zhpan.indicator.IndicatorView;

import views.ViewVisibility;

/**
 * The post's screenshots in a pager with dots; hidden when the post has none.
 */
public final class ScreenshotPagerHolder {
    public final ActivityPost activity;
    public final Post post;

    public ScreenshotPagerHolder(ActivityPost activity, Post post, ViewPager2 pager, IndicatorView indicator) {
        this.activity = activity;
        this.post = post;
        if (post.screens.isEmpty()) {
            ViewVisibility.hide(pager);
            ViewVisibility.hide(indicator);
            return;
        }
        pager.setAdapter(new ScreenshotAdapter());
        indicator.setupWithViewPager(pager);
    }

    public final class ScreenshotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public final int getItemCount() {
            return post.screens.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // ViewPager2 requires each page to fill it with MATCH_PARENT in both directions and
            // throws otherwise.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the bare
            // ImageView.
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The address is base_url + "main_catalog/" + localPath + "/" + id + "/screens/" + the
            // screenshot's url. For localPath "mods", id "42" and url "a.png" it ends in
            // main_catalog/mods/42/screens/a.png. Glide ties the load to the activity's lifecycle.
            Glide.with(activity)
                    .load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + post.localPath + "/" + post.id + "/screens/" + post.screens.get(position).url)
                    .into((ImageView) holder.itemView);
        }
    }
}
