/*
 * Runs a paged list of posts for one subcategory: construction installs a mixed post-and-ad
 * adapter and a linear layout manager on the RecyclerView, registers itself as its scroll listener
 * and starts the first load. The first load begins from the registry's posts for the subcategory,
 * passes through a chain of handlers off the main thread and is delivered on it. Scrolling down
 * near the end requests the next page while loading is false. Every subscription goes into the
 * shared uiDisposable, so disposing it ends pending loads.
 */
package app.catalog2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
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
import com.cydedor.fullfeature.ui.activity.category.ActivitySubcategory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import views.ViewVisibility

@SuppressLint("NotifyDataSetChanged")
class SubcategoryScrollListener(
        @JvmField val activity: ActivitySubcategory,
        category: Category?,
        subcategoryInfo: Subcategory?,
        view: RecyclerView,
        private val uiDisposable: CompositeDisposable): RecyclerView.OnScrollListener() {

    /**
     * True while a page request is in flight or after the first load failed, which blocks new
     * requests from scrolling.
     */
    @JvmField var loading = false
    /**
     * Layout snapshot refreshed on each downward scroll, before the loading check, and read only
     * by the near-end test.
     */
    private var totalCount = 0
    private var visibleCount = 0
    private var firstVisiblePosition = 0
    /**
     * Read on each post bind: its imageUrl and name become the post's localPath and coverPath, and
     * null gives "mods" and "".
     */
    @JvmField var category: Category? = category
    @JvmField var subcategoryInfo: Subcategory? = subcategoryInfo
    /**
     * Latest page subscription; it is also held by uiDisposable, which disposes it along with the
     * rest.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Each row is a Post or a NativeAd; view type and binding go by runtime type, and anything
     * else fails the Post cast when bound.
     */
    @JvmField val items = ArrayList<Any>()
    private val adapter = PostAdapter(activity)
    @JvmField val layoutManager = LinearLayoutManager(activity)

    /**
     * subcategoryInfo and its postRef must be non-null here, or construction throws before any
     * load starts.
     */
    init {
        view.adapter = adapter
        view.layoutManager = layoutManager
        view.addOnScrollListener(this)
        // The first page: the posts already loaded for the subcategory, or else the next page
        val firstLoad = Observable.just(CategoryRegistry.getCategory(subcategoryInfo!!.postRef!!).posts as List<Post>)
                .flatMap { ReplacePostsHandler(this).invoke(it) as Observable<List<Post>> }
                .flatMap { PostsSourceSupplier(this).invoke(it) as Observable<List<Post>> }
                .flatMap { RefreshPostsHandler(this).invoke(it) as Observable<List<Post>> }
                .doOnNext { MarkPostsHandler(this).invoke(it) }
                .observeOn(AndroidSchedulers.mainThread())
        // Disposing uiDisposable before delivery cancels the first load.
        uiDisposable.add(firstLoad.subscribe({ PostsLoadedHandler(this).invoke(it) }, { PostsErrorHandler(this).invoke(it) }))
    }

    /**
     * Keeps, in order, the posts for which PostMatchPredicate returns true, emitted as one list
     * that is empty when none pass.
     */
    fun filterCategories(categories: List<Post>): Observable<List<Post>> {
        return Observable
                .fromIterable(categories)
                .filter { PostMatchPredicate(this).invoke(it) as Boolean }
                .toList().toObservable()
    }

    /**
     * Only positive dy counts, so upward scrolls and dy of 0 fetch nothing.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            visibleCount = layoutManager.childCount
            totalCount = layoutManager.itemCount
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

            if (loading) return

            val pref = subcategoryInfo!!.postRef!!
            val posts = CategoryRegistry.getCategory(pref)

            // Example: 6 children from position 14 of 21 items gives 20 >= 20, so a page loads;
            // starting at 13 gives 19 and does not.
            if (posts.hasMore && visibleCount + firstVisiblePosition >= totalCount - 1) {
                // Set before subscribing so scroll events during the request return early at the
                // loading check.
                loading = true

                val ref = subcategoryInfo!!.postRef!!
                val cat = CategoryRegistry.getCategory(ref)
                val catalog = cat.loadPosts()
                val loadOperation = catalog
                        .flatMap { AppendPostsHandler(this).invoke(it) as Observable<List<Post>> }
                        .doOnNext { ApplyPostSettingsHandler(this).invoke(it) }
                        .observeOn(AndroidSchedulers.mainThread())

                val disposable = loadOperation.subscribe(
                        { PostsSuccessHandler(this).invoke(it) },
                        { LoadingDoneHandler(this).invoke(it) }
                )
                uiDisposable.add(disposable)
                loadDisposable = disposable
            }
        }
    }

    /**
     * Puts the current ad, if any, after batch indices 0, 5, 10 and so on: 7 posts give P0, ad, P1
     * to P5, ad, P6. Indices restart with each batch, and the same NativeAd object can fill
     * several rows.
     */
    fun appendItems(items: List<Post>) {
        items.forEachIndexed { index, item ->
            this.items.add(item)
            if (index % 5 == 0){
                AdManager.nativeAd.adLiveData.value?.let { this.items.add(it) }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * View type 1 marks a NativeAd row and 0 a post, and onCreateViewHolder maps the types back to
     * holders.
     */
    inner class PostAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getItemCount(): Int  = items.size

        override fun getItemViewType(position: Int): Int {
            return if (items[position] is NativeAd) 1 else 0
        }

        /**
         * The asset views are registered before setNativeAd attaches the ad.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val isAd = items[position] is NativeAd
            if (isAd) {
                val viewHolder = holder as AdViewHolder
                val item = items[position] as NativeAd
                val adBinding = viewHolder.binding.ad
                ViewVisibility.show(adBinding.content)

                adBinding.adView.callToActionView = adBinding.openButton
                adBinding.adView.headlineView = adBinding.title
                adBinding.adView.bodyView = adBinding.description

                adBinding.title.text = item.headline
                adBinding.description.text = item.body
                adBinding.openButton.text = item.callToAction
                if (item.images.isNotEmpty()) {
                    adBinding.image.setImageDrawable(item.images.get(0).drawable)
                } else {
                    // Holders are recycled, so an ad without images clears the previous one.
                    adBinding.image.setImageDrawable(null)
                }

                adBinding.adView.setNativeAd(item)
            } else {
                val binding = holder as PostViewHolder
                val post = items[position] as Post

                // The holder keeps the bound post so its click listener acts on the current row.
                binding.post = post
                // Example: imageUrl "block-mods" gives "block_mods", the folder used in the image
                // URL below.
                post.localPath = category?.imageUrl?.replace("-", "_") ?: "mods"
                // The category's name goes with the post (help and problem reports name it).
                post.coverPath = category?.name ?: ""
                holder.binding.title.text = post.title
                holder.binding.description.text = post.description

                val image = post.previewUrl
                if (image.isEmpty()) {
                    // Clearing cancels any pending load for this recycled view, so it cannot
                    // overwrite the placeholder.
                    Glide.with(App.AppHelpers.getApp()).clear(holder.binding.image)
                    holder.binding.image.setImageResource(R.drawable.bg_image_rounded)
                } else {
                    // "skin.png" maps to a fixed skinIMG.png in the post's folder, loaded without
                    // the crop; other names load from screens, such as
                    // main_catalog/mods/42/screens/a.jpg after base_url.
                    if (image == "skin.png") {
                        val imagePath = App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.localPath}/${post.id}/skinIMG.png"

                        Glide.with(App.AppHelpers.getApp())
                                .load(imagePath)
                                .into(holder.binding.image)
                    } else {
                        val imagePath = App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.localPath}/${post.id}/screens/$image"

                        Glide.with(App.AppHelpers.getApp())
                                .load(imagePath)
                                .transform(BottomCropTransform())
                                .into(holder.binding.image)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1)
                AdViewHolder(ItemAdBinding.inflate(inflater))
            else
                PostViewHolder(ItemPostBinding.inflate(inflater))
        }
    }

    /**
     * The click listener is set once per holder and receives the holder and this listener, so the
     * post it sees is whichever was bound last.
     */
    inner class PostViewHolder(val binding: ItemPostBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField var post: Post? = null

        init {
            binding.openButton.setOnClickListener(PostClickListener(this, this@SubcategoryScrollListener))
        }
    }

    inner class AdViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root)
}
