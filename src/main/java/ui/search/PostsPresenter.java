/*
 * Drives the search tab's result list. It is the RecyclerView's scroll listener, owns the adapter
 * and the list of matching posts, and fetches pages from CategoryRegistry for the selected
 * subcategory. reload() builds an Rx chain that maps each page through CategoryFilterMapper,
 * observes it on the main thread and hands it to the success or error handler. updatePosts adds
 * the page's matches, advances page, and then shows the content, fetches again or shows the empty
 * state. A new search needs page set to 0 before reload(); any other value appends the next page.
 */
package ui.search;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydedor.fullfeature.App;
import com.cydedor.fullfeature.ui.activity.main.fragment.search.FragmentSearch;
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.browse.CategoryPosts;
import app.browse.CategoryRegistry;
import app.browse.ConsumerAdapter;
import app.catalog.Category;
import app.catalog.Post;
import app.catalog.Subcategory;
import app.ui.binding.ItemPostBinding;
import app.util.BottomCropTransform;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

/**
 * The search results: the posts of the selected subcategory whose title holds the query. page
 * counts the pages shown; reload() with page 0 starts over (from the posts already loaded for the
 * subcategory), otherwise it adds the next page. The list pages on when scrolled near its end.
 */
@SuppressLint("NotifyDataSetChanged")
public final class PostsPresenter extends RecyclerView.OnScrollListener {

    public final FragmentSearch fragment;
    /**
     * Each load subscription is added here, besides being kept in load.
     */
    public final CompositeDisposable disposables;
    public final Function1 onPostClick;
    /**
     * The matching posts for the pages shown so far. The adapter reads this list directly, so each
     * change needs a notify call afterwards.
     */
    public final ArrayList<Post> posts = new ArrayList<>();
    public final PostsAdapter adapter = new PostsAdapter();
    public final LinearLayoutManager layoutManager;

    public Category category;
    public Subcategory subcategory;
    public String query = "";
    /**
     * The number of pages already delivered. 0 makes the next reload() start over and clear the
     * list.
     */
    public int page;
    /**
     * reload() sets this flag, and onScrolled checks it so that scrolling does not start a second
     * load while one is running.
     */
    public boolean loading;
    /**
     * The running load, disposed before a new one starts so that an older page cannot arrive after
     * a newer one.
     */
    public Disposable load;

    public PostsPresenter(FragmentSearch fragment, RecyclerView view, CompositeDisposable disposables, Function1 onPostClick) {
        this.fragment = fragment;
        this.disposables = disposables;
        this.onPostClick = onPostClick;
        layoutManager = new LinearLayoutManager(fragment.requireContext());
        view.setAdapter(adapter);
        view.setLayoutManager(layoutManager);
        // Scroll events drive paging through onScrolled.
        view.addOnScrollListener(this);
    }

    /** The posts loaded so far for the selected subcategory. */
    private CategoryPosts source() {
        // Looked up by the subcategory's postRef, so subcategory must be non-null.
        return CategoryRegistry.getCategory(subcategory.postRef);
    }

    public final void reload() {
        // Nothing to show before the tabs have picked a subcategory.
        if (subcategory == null) {
            return;
        }
        // Only the latest request may deliver results.
        if (load != null) {
            load.dispose();
        }
        loading = true;
        CategoryPosts source = source();
        Observable pagePosts;
        // On a fresh search, posts already cached for the subcategory are reused as a copy, so
        // filtering never touches the registry's own list; the first page is fetched only when the
        // cache is empty.
        if (page == 0) {
            fragment.showLoading();
            pagePosts = source.posts.isEmpty() ? source.loadPosts() : Observable.just(new ArrayList<>(source.posts));
        } else {
            // Later pages always go to loadPosts, never to the cache.
            pagePosts = source.loadPosts();
        }
        // flatMap passes each page through CategoryFilterMapper. Results are observed on the main
        // thread, since the handlers update views; success goes to PostsHandler and errors to
        // ErrorResetHandler.
        load = pagePosts.flatMap(new TransformFunction(1, new CategoryFilterMapper(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerAdapter(0, new PostsHandler(this)), new ConsumerAdapter(0, new ErrorResetHandler(this)));
        disposables.add(load);
    }

    public final boolean matchesQuery(Post post) {
        // Case-insensitive substring match. Locale.ROOT keeps the result independent of the device
        // language, a null title counts as empty, and a blank query matches every post. E.g. the
        // query " craft " matches the title "MineCraft House".
        String title = post.title == null ? "" : post.title.toLowerCase(Locale.ROOT);
        return title.contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /**
     * Shows a page of the subcategory's posts, those that match the query; while none matches and
     * the subcategory has more pages, the next one is loaded.
     */
    public static void updatePosts(PostsPresenter presenter, List pagePosts) {
        // Page 0 means a new search, so earlier results are dropped before the new ones are added.
        if (presenter.page == 0) {
            presenter.posts.clear();
        }
        // A page counts as delivered even when none of its posts matched.
        presenter.page++;
        for (Object post : pagePosts) {
            if (presenter.matchesQuery((Post) post)) {
                presenter.posts.add((Post) post);
            }
        }
        presenter.adapter.notifyDataSetChanged();
        // When filtering leaves nothing but the source has more, the next page is fetched at once.
        // This repeats through reload() until a match appears or the pages run out.
        if (!presenter.posts.isEmpty()) {
            presenter.fragment.showContent();
        } else if (presenter.source().hasMore) {
            presenter.reload();
        } else {
            // No matches and no more pages.
            presenter.fragment.showNoData();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A scroll can only load when it goes downward, no load is running, a subcategory is
        // selected and the source has more.
        if (dy <= 0 || loading || subcategory == null || !source().hasMore) {
            return;
        }
        // the next page once the last rows are in sight
        if (layoutManager.findLastVisibleItemPosition() >= posts.size() - 2) {
            // E.g. with 10 posts, a last visible index of 8 is at least 8, so the next page loads.
            reload();
        }
    }

    public final class PostsAdapter extends RecyclerView.Adapter<PostHolder> {

        @Override
        public int getItemCount() {
            return posts.size();
        }

        @NonNull
        @Override
        public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PostHolder(ItemPostBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        @Override
        public void onBindViewHolder(@NonNull PostHolder holder, int position) {
            Post post = posts.get(position);
            // The holder keeps its post, since the holder is what the open button's listener
            // receives.
            holder.post = post;
            // The images lie in the folder of the selected category, "mods" when there is none.
            post.localPath = category == null ? "mods" : category.imageUrl.replace("-", "_");
            holder.binding.title.setText(post.title);
            holder.binding.description.setText(post.description);
            String preview = post.getPreviewUrl();
            // With no preview, any pending Glide request on the recycled view is cleared so that
            // an earlier row's image cannot land in it, and then the placeholder is shown.
            if (preview.isEmpty()) {
                Glide.with(App.AppHelpers.getApp()).clear(holder.binding.image);
                holder.binding.image.setImageResource(R.drawable.bg_image_rounded);
            } else {
                // The image folder is base_url + "main_catalog/" + localPath + "/" + id; e.g.
                // localPath "mods" and id 7 give …main_catalog/mods/7.
                String folder = App.AppHelpers.getString(R.string.base_url) + "main_catalog/" + post.localPath + "/" + post.id;
                // A preview named skin.png loads the folder's skinIMG.png instead. Any other name
                // loads from the screens subfolder, e.g. a.jpg gives …/7/screens/a.jpg.
                Glide.with(App.AppHelpers.getApp())
                        .load(preview.equals("skin.png") ? folder + "/skinIMG.png" : folder + "/screens/" + preview)
                        .transform(new BottomCropTransform())
                        .into(holder.binding.image);
            }
        }
    }

    public final class PostHolder extends RecyclerView.ViewHolder {
        public final ItemPostBinding binding;
        public Post post;

        PostHolder(ItemPostBinding binding) {
            super(binding.root);
            this.binding = binding;
            // The open button's listener is set once per holder, not on each bind, so it must look
            // up the holder's current post when tapped.
            binding.openButton.setOnClickListener(new ClickListener(this, PostsPresenter.this));
        }
    }
}
