/*
 * Shows favourite posts for one category, read from the local Room database. loadCategory creates
 * the shared AppDatabase if needed and subscribes to the DAO's observable of posts. It filters
 * each emitted list by category and, on the main thread, replaces the contents of `posts`,
 * refreshes the adapter and swaps the fragment's state view for the list. The adapter binds Post
 * and NativeAd entries from `posts`, and post clicks go to onPostClick.
 */
package favourites

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import api.ApiClient
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.data.src.database.AppDatabase
import com.cydedor.fullfeature.ui.activity.main.fragment.favourites.FragmentFavourites
import app.ui.binding.ItemAdBinding
import app.ui.binding.ItemPostBinding
import views.ViewVisibility
import app.catalog.Category
import app.catalog.Post
import app.util.BottomCropTransform
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 收藏帖子列表控制器，帖子从本地数据库 [AppDatabase] 加载并按分类过滤。
 */
@SuppressLint("NotifyDataSetChanged")
class FavouritesPostsController(
    private val fragment: FragmentFavourites,
    recyclerView: RecyclerView,
    private val disposables: CompositeDisposable,
    private val onPostClick: (Post) -> Unit
) : RecyclerView.OnScrollListener() {

    private val posts = mutableListOf<Any>()
    @JvmField var selectedCategory: Category? = null
    @JvmField var loadSubscription: Disposable? = null

    private val adapter = FavouritesPostAdapter(fragment.requireContext())
    private val layoutManager = LinearLayoutManager(fragment.requireContext())
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(this)
    }

    /**
     * Each call disposes the previous subscription first, so a list for an earlier category cannot
     * arrive after a new one has been requested.
     */
    fun loadCategory(category: Category) {
        this.selectedCategory = category
        // The loading state stays until the subscriber either shows the list or calls showEmpty on
        // error.
        fragment.showLoading()
        loadSubscription?.dispose()
        // 首次使用时创建数据库实例
        if (AppDatabase.instance == null) {
            val builder = Room.databaseBuilder(App.instance, AppDatabase::class.java, "APP_DATABASE")
            // Room otherwise rejects queries on the main thread. This option lifts that for every
            // user of the shared instance, while this method itself queries on the io scheduler.
            builder.allowMainThreadQueries()
            AppDatabase.instance = builder.build()
        }
        val database = AppDatabase.instance!!
        // The query runs on the io scheduler and is filtered by category. Results are
        // delivered on the main thread for UI updates.
        val source = database.postDao().observeAll().subscribeOn(Schedulers.io())
            .flatMap { list: List<Post> ->
                Observable.fromIterable(list).filter(PostCategoryFilter(this, category)).toList().toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
        // Each list the DAO emits is split into items, kept where PostCategoryFilter(this,
        // category) accepts them, and gathered back with toList, so one emission gives one
        // filtered list. For example, 5 stored posts with 2 in the category give a 2-item list.
        val observer = source.subscribe(
            { loadedPosts: List<Post> ->
                posts.clear()
                // The list is rebuilt from query results only, so after a load it holds Posts and
                // no ads.
                loadedPosts.forEach { post -> posts.add(post) }
                adapter.notifyDataSetChanged()
                ViewVisibility.hide(fragment.ui.svState)
                ViewVisibility.show(fragment.ui.rvPosts)
                // Each arriving list jumps the view back to the first row.
                layoutManager.scrollToPosition(0)
            },
            { error: Throwable ->
                error.printStackTrace()
                // After an error the Rx stream ends, so no further lists arrive until loadCategory
                // is called again.
                fragment.showEmpty()
            },
        )
        // Added to the shared composite so that clearing it stops the query. It is also kept
        // separately so the next loadCategory can dispose just this one.
        disposables.add(observer)
        loadSubscription = observer
    }


    internal inner class FavouritesPostAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return posts.size
        }

        /**
         * 1 marks an ad and 0 a post, and onCreateViewHolder branches on the same numbers.
         */
        override fun getItemViewType(position: Int): Int {
            return if (posts[position] is NativeAd) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (posts[position] is NativeAd) {
                // The cast depends on getItemViewType having given type 1 for this position when
                // the holder was created.
                holder as AdViewHolder
                var nativeAd = posts[position] as NativeAd
                holder.binding.adContent.adView.callToActionView = holder.binding.adContent.openButton
                holder.binding.adContent.adView.headlineView = holder.binding.adContent.title
                holder.binding.adContent.adView.bodyView = holder.binding.adContent.description

                holder.binding.adContent.title.text = nativeAd.headline
                holder.binding.adContent.description.text = nativeAd.body
                holder.binding.adContent.openButton.text = nativeAd.callToAction
                if (nativeAd.images.isNotEmpty()) {
                    // When an ad has no images, the image view is cleared of what a recycled
                    // holder showed.
                    holder.binding.adContent.image.setImageDrawable(nativeAd.images[0].drawable)
                } else {
                    holder.binding.adContent.image.setImageDrawable(null)
                }
                holder.binding.adContent.adView.setNativeAd(nativeAd)
            } else {
                holder as PostViewHolder
                var post = posts[position] as Post
                // Stored so the holder's click listener, set once in init, sends the post now
                // bound to this recycled row.
                holder.post = post
                holder.binding.title.text = post.title
                holder.binding.description.text = post.description
                var preview = post.getPreviewUrl()
                // Builds the same URL that the Glide load below requests.
                Log.d("develop", "PostViewHolder: bind: preview = ${ApiClient.ApiClientHolder.previewUrl(
                    post.id, post.categoryCode, preview)}")
                if (preview.isEmpty()) {
                    // Cancels any load still pending from the holder's previous post before
                    // showing the placeholder.
                    Glide.with(App.instance).clear(holder.binding.image)
                    holder.binding.image.setImageResource(R.drawable.bg_image_rounded)
                } else {
                    // Only a preview named exactly skin.png skips BottomCropTransform. Every other
                    // non-empty preview is cropped.
                    if (preview == "skin.png") {
                        Glide.with(App.instance).load(ApiClient.ApiClientHolder.previewUrl(post.id, post.categoryCode, preview)).into(holder.binding.image)
                    } else {
                        Glide.with(App.instance).load(ApiClient.ApiClientHolder.previewUrl(post.id, post.categoryCode, preview)).transform(
                            BottomCropTransform()).into(holder.binding.image)
                    }
                }
            }
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) return AdViewHolder(ItemAdBinding.inflate(inflater))
            return PostViewHolder(ItemPostBinding.inflate(inflater))
        }
    }

    internal inner class PostViewHolder(val binding: ItemPostBinding): RecyclerView.ViewHolder(binding.root) {
        var post: Post? = null
        init {
            // Does nothing if the row was never bound and `post` is still null.
            binding.openButton.setOnClickListener { post?.let { onPostClick(it) } }
        }
    }

    internal inner class AdViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root)
}
