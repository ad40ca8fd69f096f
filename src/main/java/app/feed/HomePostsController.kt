/*
 * Drives a scrolling feed of posts and native ads for one selected subcategory. setCurrentPosts
 * starts a fresh load: it reads the registry's current posts for the subcategory's postRef, passes
 * them through three transform steps and hands the result to a refresh callback on the main
 * thread. onScrolled requests further pages as the user scrolls down, and skips this while the
 * shared loading flag is set. loadDisposable holds the latest subscription. items holds both Post
 * and NativeAd entries, and FeedAdapter picks a layout for each by its runtime type.
 */
package app.feed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browse.CategoryRegistry
import app.catalog.Category
import app.catalog.Post
import app.catalog.Subcategory
import app.ui.binding.ItemAdBinding
import app.ui.binding.ItemPostBinding
import app.util.BottomCropTransform
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.ui.activity.main.fragment.home_v1.FragmentHomeV1
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Registers itself as the RecyclerView's scroll listener in init, so it must be built with the
 * view it drives; the caller owns disposables, which collects every load subscription made here.
 */
@SuppressLint("NotifyDataSetChanged")
class HomePostsController(
    @JvmField val fragment: FragmentHomeV1,
    view: RecyclerView,
    val disposables: CompositeDisposable,
    @JvmField val postClickListener: (Post) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * Only Post and NativeAd instances belong here, since onBindViewHolder casts every non-ad item
     * to Post.
     */
    @JvmField val items = ArrayList<Any>()
    var loadDisposable: Disposable? = null
    /**
     * Set true whenever a load starts; while it is true onScrolled updates its counters but
     * requests no page.
     */
    @JvmField var loading = false
    var selectedCategory: Category? = null
    @JvmField var selectedSubcategory: Subcategory? = null
    /**
     * These three counters are refreshed on each downward scroll and read only by the paging check
     * in onScrolled.
     */
    var totalCount = 0
    var firstVisiblePosition = 0
    var visibleCount = 0
    val adapter: FeedAdapter
    @JvmField val layoutManager: LinearLayoutManager

    init {
        adapter = FeedAdapter(fragment.requireContext())
        layoutManager = LinearLayoutManager(fragment.requireContext())
        view.adapter = adapter
        view.layoutManager = layoutManager
        view.addOnScrollListener(this)
    }

    /**
     * Records the selection, shows the fragment's loading state and disposes any previous load
     * before subscribing, so a late result for an earlier subcategory is not delivered to the
     * refresh callback.
     */
    fun setCurrentPosts(category: Category, subcategory: Subcategory) {
        selectedCategory = category
        selectedSubcategory = subcategory

        fragment.showLoading()
        loading = true
        loadDisposable?.dispose()

        // Requires a selected subcategory with a non-null postRef; the registry's current posts
        // are run through the transform chain and delivered on the main thread.
        val observable = Observable.just(
            CategoryRegistry.lock
                .getCategory(selectedSubcategory!!.postRef!!)
                .posts as List<Post>
        )
            .flatMap { PostsTransform(this).invoke(it) as Observable<List<Post>> }
            .flatMap { PostsSourceLoader(this).invoke(it) as Observable<List<Post>> }
            .flatMap { PostsConverter(this).invoke(it) as Observable<List<Post>> }
            .observeOn(AndroidSchedulers.mainThread())

        // Success goes to RefreshCallback and errors to RefreshErrorCallback, each built around
        // this controller.
        val observer = observable.subscribe(
            { RefreshCallback(this).invoke(it) },
            { RefreshErrorCallback(this).invoke(it) }
        )
        // Adding it to the shared composite lets the owner cancel it with everything else; keeping
        // it in loadDisposable lets the next setCurrentPosts cancel just this load.
        disposables.add(observer)
        loadDisposable = observer
    }

    /**
     * Emits one list holding only the posts CategoryFilterPredicate accepts, in their original
     * order; an empty input gives one empty list.
     */
    fun categoryFilter(originalList: List<Post>): Observable<List<Post>> {
        val observable = Observable.fromIterable(originalList)
        return observable.filter {
            CategoryFilterPredicate(this).invoke(it) as Boolean }
            .toList()
            .toObservable()
    }

    /**
     * Only downward scrolls count. Example: with 5 attached children, first visible position 14
     * and 20 items, 5 + 14 = 19 is not below 20 - 1, so a page loads; with first visible position
     * 10, 15 < 19 and nothing happens.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            firstVisiblePosition = layoutManager.childCount
            totalCount = layoutManager.itemCount
            visibleCount = layoutManager.findFirstVisibleItemPosition()

            // The counters are written before this check, so they stay current even while a load
            // is running.
            if (loading) return
            val hasMore = CategoryRegistry.lock
                .getCategory(selectedSubcategory!!.postRef!!)
                .hasMore
            // load the next page once the list is scrolled near its end
            if (!hasMore
                || firstVisiblePosition + visibleCount < totalCount - 1
            ) return
            // Set before subscribing, so scroll events that arrive during the request return early
            // above.
            loading = true
            // loadPosts fetches the next page for the same registry entry; PostsMapper transforms
            // it before PostsLoadCallback receives it on the main thread.
            val observable = CategoryRegistry.lock
                .getCategory(selectedSubcategory!!.postRef!!)
                .loadPosts()
                .flatMap { PostsMapper(this).invoke(it) as Observable<List<Post>> }
                .observeOn(AndroidSchedulers.mainThread())
            val observer = observable.subscribe(
                { PostsLoadCallback(this).invoke(it) },
                { LoadErrorCallback(this).invoke(it) }
            )
            disposables.add(observer)
            // Replacing the handle means a later setCurrentPosts disposes this page load as well.
            loadDisposable = observer
        }
    }

    /**
     * Appends posts in order to the end of items and redraws the whole list; nothing is removed
     * here, so items only grows through this method.
     */
    fun addItems(posts: List<Post>) {
        posts.forEachIndexed { index, post ->
            items.add(post)
            if (index % 5 == 0) {
            }
        }
        adapter.notifyDataSetChanged()
    }

    inner class FeedAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Type 1 marks a NativeAd and 0 anything else; onCreateViewHolder relies on this mapping.
         */
        override fun getItemViewType(position: Int): Int {
            if (items[position] is NativeAd) return 1
            return 0;
        }

        override fun onCreateViewHolder(view: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return if (i == 1) AdHolder(ItemAdBinding.inflate(inflater))
            else PostHolder(ItemPostBinding.inflate(inflater))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val feedItem = items[position]
            val isAd = feedItem is NativeAd
            // The call-to-action, headline and body views are registered with the native ad view
            // before setNativeAd, so the ad view knows which child shows which asset.
            if (isAd) {
                (holder as AdHolder).binding.ad.adView.callToActionView =
                    holder.binding.ad.openButton
                holder.binding.ad.adView.headlineView = holder.binding.ad.title
                holder.binding.ad.adView.bodyView = holder.binding.ad.description
                val ad = items[position] as NativeAd
                holder.binding.ad.title.text = ad.headline
                holder.binding.ad.description.text = ad.body
                holder.binding.ad.openButton.text = ad.callToAction
                // Only the first image is shown; with no images the view is cleared so a recycled
                // holder does not keep another ad's picture.
                if (ad.images.isNotEmpty()) {
                    val icon = ad.images[0]
                    holder.binding.ad.image.setImageDrawable(icon.drawable)
                } else {
                    holder.binding.ad.image.setImageDrawable(null)
                }
                holder.binding.ad.adView.setNativeAd(ad)
            } else {
                holder as PostHolder
                val post = items[position] as Post
                holder.post = post
                // Each bind writes localPath and coverPath onto the Post itself, from whatever
                // category is selected at that moment. Example: imageUrl "block-mods" gives
                // localPath "block_mods"; with no selected category it is "mods".
                post.localPath = (selectedCategory?.imageUrl?.replace(
                    "-",
                    "_"
                ) ?: "mods")
                // The category's name goes with the post (help and problem reports name it).
                post.coverPath = selectedCategory?.name ?: ""
                holder.binding.title.text = post.title
                holder.binding.description.text = post.description
                val previewFileName = post.previewUrl
                // Clearing Glide's request on the recycled view first stops an earlier image load
                // from replacing the placeholder.
                if (previewFileName.isEmpty()) {
                    Glide.with(App.AppHelpers.getApp()).clear(holder.binding.image)
                    holder.binding.image.setImageResource(R.drawable.bg_image_rounded)
                } else {
                    // The URL is base_url + "main_catalog/<localPath>/<id>/…": a "skin.png"
                    // preview loads skinIMG.png from the post folder uncropped, any other name
                    // loads that file under screens/ with BottomCropTransform.
                    if (previewFileName == "skin.png") {
                        Glide.with(App.AppHelpers.getApp())
                            .load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.localPath}/${post.id}/skinIMG.png")
                            .into(holder.binding.image)
                    } else {
                        Glide.with(App.AppHelpers.getApp())
                            .load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.localPath}/${post.id}/screens/$previewFileName")
                            .transform(BottomCropTransform())
                            .into(holder.binding.image)
                    }
                }
            }
        }
    }

    /**
     * post is set on each bind; ClickDispatcher is created once with code 0, this holder and the
     * controller, so it can read whichever post is bound when clicked.
     */
    inner class PostHolder(val binding: ItemPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField var post: Post? = null

        init {
            binding.openButton.setOnClickListener(ClickDispatcher(0, this, this@HomePostsController))
        }
    }

    inner class AdHolder(val binding: ItemAdBinding) :
        RecyclerView.ViewHolder(binding.root)
}
