/*
 * Builds a two-level list for one category: an outer vertical list of subcategory rows, each
 * holding its own inner list of post tiles. The constructor attaches SubcategoryAdapter to the
 * given RecyclerView. Each SubcategoryViewHolder makes one PostAdapter, and every outer bind
 * refills it from that row's subcategory. Post tiles show a title, a preview image loaded with
 * Glide from the base_url resource, download and like counts, and a version label. Click listeners
 * on the holders read the bound post or subcategory when clicked and send navigation back to the
 * owning ActivityCategory.
 */
package app.posts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.overlay.ActivityRestarter;
import app.catalog.Category;
import app.catalog.Post;
import app.catalog.Subcategory;
import app.ui.binding.ItemPostSmallBinding;
import app.ui.binding.ItemPostsBinding;
import app.util.BottomCropTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.category.ActivityCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinjvm.KotlinIntrinsics;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import views.ViewVisibility;

/**
 * The lint warning is suppressed because every outer bind reloads its inner adapter with
 * notifyDataSetChanged.
 */
@SuppressLint({"NotifyDataSetChanged"})
public final class CategoryListController {
    public final ActivityCategory activity;
    // Each bound post is given two values from this category: its imageUrl with hyphens turned
    // into underscores, and its name.
    public final Category dataSource;
    public final SubcategoryAdapter subcategoryAdapter;

    // Inner adapter for one row. The last outer row draws every post as a text tile. Other rows
    // draw full post tiles plus one trailing icon cell that leads to the subcategory.
    public final class PostAdapter extends RecyclerView.Adapter {
        /**
         * Set by SubcategoryAdapter, and true only for the last outer row. It decides both the
         * item count and which tile layout onBindViewHolder uses.
         */
        public boolean isAllShown;
        public Subcategory subcategory;
        public final LayoutInflater inflater;
        /**
         * Raw list of Post, cleared and refilled on each outer bind because the holder and this
         * adapter are reused across rows.
         */
        public final ArrayList posts;

        public PostAdapter(ActivityCategory activityCategory) {
            KotlinIntrinsics.checkParameterNotNull("context", activityCategory);
            this.posts = new ArrayList();
            this.inflater = LayoutInflater.from(activityCategory);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            // For example, 5 posts give 5 cells on the last row but 6 on any other row. On those
            // rows cell index 5 has no post and becomes the icon cell.
            if (this.isAllShown) {
                return this.posts.size();
            }
            // One extra cell for the "to all" tile
            if (!this.isAllShown) {
                return this.posts.size() + 1;
            }
            throw new NoWhenBranchMatchedException();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
            KotlinIntrinsics.checkParameterNotNull("parent", recyclerView);
            return new PostViewHolder(ItemPostSmallBinding.inflate(this.inflater));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            PostViewHolder postViewHolder = (PostViewHolder) viewHolder;
            Post post = null;
            // Positions past the end of the list, which is only the trailing extra cell, bind with
            // a null post.
            if (i < this.posts.size()) {
                post = (Post) this.posts.get(i);
            }
            Post post2 = post;
            Subcategory subcategory2 = this.subcategory;
            boolean z = this.isAllShown;
            // The holder keeps the post and subcategory so its click listeners can read them at
            // click time.
            postViewHolder.post = post2;
            postViewHolder.subcategory = subcategory2;
            if (post2 != null) {
                // This changes the shared Post object itself. For example, an imageUrl of "a-b"
                // becomes "a_b", which is used below as the folder segment of the image URLs.
                post2.localPath = CategoryListController.this.dataSource.imageUrl.replace("-", "_");
                // The category's name goes with the post (help and problem reports name it).
                post2.coverPath = CategoryListController.this.dataSource.name;
            }
            // There are three layouts: the last-row text tile showing the post title, the trailing
            // icon cell when there is no post, and the full post tile.
            if (z) {
                Group group = postViewHolder.views.group;
                KotlinIntrinsics.checkExpressionNotNull("views.grPost", group);
                group.setVisibility(View.INVISIBLE);
                ImageView imageView = postViewHolder.views.toAllIcon;
                KotlinIntrinsics.checkExpressionNotNull("views.ivToAll", imageView);
                ViewVisibility.hide(imageView);
                TextView textView = postViewHolder.views.toAllText;
                KotlinIntrinsics.checkExpressionNotNull("views.tvToAll", textView);
                ViewVisibility.show(textView);
                TextView textView2 = postViewHolder.views.toAllText;
                String title = null;
                if (post2 != null) {
                    title = post2.title;
                }
                textView2.setText(title);
            } else if (post2 == null) {
                Group group2 = postViewHolder.views.group;
                KotlinIntrinsics.checkExpressionNotNull("views.grPost", group2);
                group2.setVisibility(View.INVISIBLE);
                TextView textView3 = postViewHolder.views.toAllText;
                KotlinIntrinsics.checkExpressionNotNull("views.tvToAll", textView3);
                ViewVisibility.hide(textView3);
                ImageView imageView2 = postViewHolder.views.toAllIcon;
                KotlinIntrinsics.checkExpressionNotNull("views.ivToAll", imageView2);
                ViewVisibility.show(imageView2);
            } else {
                Group group3 = postViewHolder.views.group;
                KotlinIntrinsics.checkExpressionNotNull("views.grPost", group3);
                ViewVisibility.show(group3);
                ImageView imageView3 = postViewHolder.views.toAllIcon;
                KotlinIntrinsics.checkExpressionNotNull("views.ivToAll", imageView3);
                ViewVisibility.hide(imageView3);
                TextView textView4 = postViewHolder.views.toAllText;
                KotlinIntrinsics.checkExpressionNotNull("views.tvToAll", textView4);
                ViewVisibility.hide(textView4);
                postViewHolder.views.title.setText(post2.title);
                String previewUrl = post2.getPreviewUrl();
                // Glide is cleared before the placeholder is set, so a load still pending for a
                // recycled view cannot overwrite it. A missing subcategory also falls back to the
                // placeholder.
                if (previewUrl.length() == 0 || subcategory2 == null) {
                    Glide.with(App.AppHelpers.getApp()).clear(postViewHolder.views.image);
                    postViewHolder.views.image.setImageResource(R.drawable.bg_image_rounded);
                } else if (KotlinIntrinsics.areEqual(previewUrl, "skin.png")) {
                    App.AppHelpers helpers = App.helpers;
                    RequestManager manager = Glide.with(App.AppHelpers.getApp());
                    String str2 = post2.id;
                    String str3 = post2.localPath;
                    KotlinIntrinsics.checkParameterNotNull("postId", str2);
                    KotlinIntrinsics.checkParameterNotNull("categoryCode", str3);
                    manager.load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + str3 + "/" + str2 + "/skinIMG.png").into(postViewHolder.views.image);
                } else {
                    App.AppHelpers helpers2 = App.helpers;
                    RequestManager manager2 = Glide.with(App.AppHelpers.getApp());
                    String str4 = post2.id;
                    String str5 = post2.localPath;
                    KotlinIntrinsics.checkParameterNotNull("postId", str4);
                    KotlinIntrinsics.checkParameterNotNull("categoryCode", str5);
                    manager2.load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + str5 + "/" + str4 + "/screens/" + previewUrl).transform(new BottomCropTransform()).into(postViewHolder.views.image);
                }
                // A failure while counting or formatting shows "err" instead of ending the bind,
                // so the steps below still run.
                try {
                    TextView textView5 = postViewHolder.views.downloads;
                    String d = ActivityRestarter.formatCount(post2.countFileDownloads());
                    textView5.setText(d);
                } catch (Exception e) {
                    postViewHolder.views.downloads.setText("err");
                }
                try {
                    // likes is held as text. A value such as "12k" makes parseInt throw, and the
                    // label shows "err".
                    int parseInt = Integer.parseInt(post2.likes);
                    postViewHolder.views.likes.setText(ActivityRestarter.formatCount(parseInt));
                } catch (Exception e2) {
                    postViewHolder.views.likes.setText("err");
                }
                Post post3 = postViewHolder.post;
                // This reads holder.post, which is the same object as post2 at this point. An
                // iconPath of "skins" switches the label to a skin size taken from the
                // description.
                boolean a = KotlinIntrinsics.areEqual(post3 == null ? null : post3.iconPath, "skins");
                String str = "";
                if (a) {
                    // The match is case-sensitive, and 32x64 is checked first, so a description
                    // naming both sizes shows "32x64". A description naming neither hides the
                    // label.
                    if (StringsKt.contains(post2.description, "32x64", false)) {
                        str = "32x64";
                    } else if (StringsKt.contains(post2.description, "64x64", false)) {
                        str = "64x64";
                    }
                    if (str.length() == 0) {
                        TextView textView6 = postViewHolder.views.version;
                        KotlinIntrinsics.checkExpressionNotNull("views.tvVersion", textView6);
                        ViewVisibility.hide(textView6);
                        // The return ends the bind with the version label hidden. Every earlier
                        // step has already run.
                        return;
                    }
                } else {
                    if (post2.versions.isEmpty()) {
                        TextView textView8 = postViewHolder.views.version;
                        KotlinIntrinsics.checkExpressionNotNull("views.tvVersion", textView8);
                        ViewVisibility.hide(textView8);
                        return;
                    }
                    // The versions are copied so that sorting does not reorder the post's own
                    // list.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll(post2.versions);
                    if (arrayList.size() > 1) {
                        // VersionComparator compares codes as plain strings, so "1.10" sorts
                        // before "1.9" and would be picked as the lowest.
                        CollectionsKt.sortWith(arrayList, new VersionComparator<>());
                    }
                    // Show the lowest supported version as "major.minor+"
                    List parts = StringsKt.split(((Post.Version) arrayList.get(0)).code, new String[]{"."}, false, 0);
                    // For example, "1.16.201" gives "1.16+" and "2" gives "2+". An empty code
                    // splits into one empty part, which gives "+".
                    if (parts.size() == 1) {
                        str = ((String) parts.get(0)) + '+';
                    } else if (parts.size() >= 2) {
                        str = ((String) parts.get(0)) + '.' + ((String) parts.get(1)) + '+';
                    }
                    if (str.length() == 0) {
                        TextView textView9 = postViewHolder.views.version;
                        KotlinIntrinsics.checkExpressionNotNull("views.tvVersion", textView9);
                        ViewVisibility.hide(textView9);
                        return;
                    }
                }
                // Reached only with a non-empty label, from either the skin or the version branch.
                TextView textView10 = postViewHolder.views.version;
                KotlinIntrinsics.checkExpressionNotNull("views.tvVersion", textView10);
                ViewVisibility.show(textView10);
                postViewHolder.views.version.setText(str);
            }
        }
    }

    // Holds one post tile. Its three listeners are made once per holder and read post and
    // subcategory when clicked, so they follow each rebind.
    public final class PostViewHolder extends RecyclerView.ViewHolder {
        public Post post;
        public Subcategory subcategory;
        public final ItemPostSmallBinding views;

        public PostViewHolder(ItemPostSmallBinding itemPostSmallBinding) {
            super(itemPostSmallBinding.root);
            this.views = itemPostSmallBinding;
            // The trailing icon opens the row's subcategory. The last-row text tile builds a
            // subcategory from its post. The main click area opens the post screen.
            itemPostSmallBinding.toAllIcon.setOnClickListener(new SubcategoryClickListener(this, CategoryListController.this));
            itemPostSmallBinding.toAllText.setOnClickListener(new PostSelectListener(this, CategoryListController.this));
            itemPostSmallBinding.clickArea.setOnClickListener(new PostOpenClickListener(this, CategoryListController.this));
        }
    }

    // Outer adapter with one row per subcategory. The subcategories list starts empty and is not
    // filled in this class.
    public final class SubcategoryAdapter extends RecyclerView.Adapter {
        public final ArrayList subcategories;
        public final LayoutInflater inflater;

        public SubcategoryAdapter(Context context) {
            KotlinIntrinsics.checkParameterNotNull("context", context);
            this.subcategories = new ArrayList();
            this.inflater = LayoutInflater.from(context);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final int getItemCount() {
            return this.subcategories.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
            KotlinIntrinsics.checkParameterNotNull("parent", recyclerView);
            return new SubcategoryViewHolder(ItemPostsBinding.inflate(this.inflater));
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            SubcategoryViewHolder subcategoryViewHolder = (SubcategoryViewHolder) viewHolder;
            Subcategory subcategory = (Subcategory) this.subcategories.get(i);
            boolean z = false;
            // Only the final position is marked as last. It hides "view all" and switches its
            // inner adapter to text tiles without the extra cell.
            if (i == this.subcategories.size() - 1) {
                z = true;
            }
            KotlinIntrinsics.checkParameterNotNull("subcategory", subcategory);
            subcategoryViewHolder.subcategory = subcategory;
            PostAdapter postAdapter = subcategoryViewHolder.postAdapter;
            postAdapter.subcategory = subcategory;
            postAdapter.isAllShown = z;
            // Clear, refill and notify must happen together, or a reused holder would show the
            // posts of the row it bound before.
            postAdapter.posts.clear();
            subcategoryViewHolder.postAdapter.posts.addAll(subcategory.posts);
            subcategoryViewHolder.postAdapter.notifyDataSetChanged();
            subcategoryViewHolder.views.title.setText(subcategory.name);
            boolean z2 = true;
            if (z) {
                TextView textView = subcategoryViewHolder.views.viewAll;
                KotlinIntrinsics.checkExpressionNotNull("views.tvViewAll", textView);
                textView.setVisibility(View.INVISIBLE);
            } else if (!z) {
                TextView textView2 = subcategoryViewHolder.views.viewAll;
                KotlinIntrinsics.checkExpressionNotNull("views.tvViewAll", textView2);
                ViewVisibility.show(textView2);
            }
            // A row with no posts hides its title. If it is not the last row, its inner list still
            // has one cell: the trailing icon.
            if (subcategory.posts.size() != 0) {
                z2 = false;
            }
            if (z2) {
                View view = subcategoryViewHolder.views.title;
                KotlinIntrinsics.checkExpressionNotNull("views.tvTitle", view);
                view.setVisibility(View.INVISIBLE);
            } else if (!z2) {
                TextView textView3 = subcategoryViewHolder.views.title;
                KotlinIntrinsics.checkExpressionNotNull("views.tvTitle", textView3);
                ViewVisibility.show(textView3);
            }
        }
    }

    public final class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        public PostAdapter postAdapter;
        public Subcategory subcategory;
        public final ItemPostsBinding views;

        /**
         * Each outer holder creates its own PostAdapter once and keeps it across rebinds. Kind 0
         * of DialogOrRowClickListener opens the bound subcategory from "view all".
         */
        public SubcategoryViewHolder(ItemPostsBinding itemPostsBinding) {
            super(itemPostsBinding.root);
            this.views = itemPostsBinding;
            PostAdapter postAdapter2 = new PostAdapter(CategoryListController.this.activity);
            this.postAdapter = postAdapter2;
            itemPostsBinding.posts.setAdapter(postAdapter2);
            itemPostsBinding.viewAll.setOnClickListener(new DialogOrRowClickListener(0, this, CategoryListController.this));
        }
    }

    // The category is stored as given, without a null check. Its imageUrl and name are read for
    // every bound post.
    public CategoryListController(ActivityCategory activityCategory, Category category, RecyclerView recyclerView) {
        KotlinIntrinsics.checkParameterNotNull("activity", activityCategory);
        this.activity = activityCategory;
        this.dataSource = category;
        SubcategoryAdapter subcategoryAdapter2 = new SubcategoryAdapter(activityCategory);
        this.subcategoryAdapter = subcategoryAdapter2;
        recyclerView.setAdapter(subcategoryAdapter2);
        // LinearLayoutManager defaults to a vertical list, giving one subcategory row below
        // another.
        recyclerView.setLayoutManager(new LinearLayoutManager(activityCategory));
    }
}
