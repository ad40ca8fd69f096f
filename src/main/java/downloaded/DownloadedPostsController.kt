/*
 * Shows downloaded posts, with native ads mixed in, in a RecyclerView. Construction attaches the
 * inner adapter, a LinearLayoutManager and the controller itself as scroll listener to the given
 * view. The adapter reads the shared `posts` list directly for count, view type and binding, so
 * code that changes `posts` must then notify `adapter`. Post rows pass their button clicks to
 * DialogOrRowClickListener along with the row holder and this controller.
 */
package downloaded

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.ui.activity.main.fragment.downloaded.FragmentDownloaded
import app.ui.binding.ItemAdBinding
import app.ui.binding.ItemPostBinding
import app.posts.DialogOrRowClickListener
import app.catalog.Category
import app.catalog.Post
import app.util.BottomCropTransform
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 本地已下载帖子列表控制器。
 * 依赖 [FragmentDownloaded]，负责帖子与原生广告的展示。
 */
@SuppressLint("NotifyDataSetChanged")
class DownloadedPostsController(
    @JvmField val fragment: FragmentDownloaded,
    recyclerView: RecyclerView,
    @JvmField val disposables: CompositeDisposable,
    @JvmField val onPostClick: (Post) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Each entry must be a NativeAd or a Post. Anything else falls to the post branch of
     * onBindViewHolder and throws at the `as Post` cast.
     */
    @JvmField val posts = mutableListOf<Any>()
    @JvmField var category: Category? = null
    @JvmField var loadSubscription: Disposable? = null

    /**
     * Built from fragment.requireContext(), so the fragment must be attached to a context when the
     * controller is created, or construction throws.
     */
    @JvmField val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = DownloadedPostAdapter(fragment.requireContext())
    @JvmField val layoutManager = LinearLayoutManager(fragment.requireContext())
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * 已下载帖子列表适配器，数据来自 [posts]；
     * 列表项为 [NativeAd] 时显示广告（视图类型 1），否则显示帖子。
     */
    internal inner class DownloadedPostAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return posts.size
        }

        /**
         * Type 1 marks an ad and 0 a post. onCreateViewHolder picks the holder by the same
         * numbers, so both places must change together.
         */
        override fun getItemViewType(position: Int): Int {
            return if (posts[position] is NativeAd) 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (posts[position] is NativeAd) {
                holder as AdViewHolder
                var nativeAd = posts[position] as NativeAd
                // The title, description and button are registered with the ad view here, and
                // setNativeAd is called last, after every asset view is filled.
                holder.binding.adContent.adView.callToActionView = holder.binding.adContent.openButton
                holder.binding.adContent.adView.headlineView = holder.binding.adContent.title
                holder.binding.adContent.adView.bodyView = holder.binding.adContent.description

                holder.binding.adContent.title.text = nativeAd.headline
                holder.binding.adContent.description.text = nativeAd.body
                holder.binding.adContent.openButton.text = nativeAd.callToAction
                // If an ad has no images, the image view is cleared of what a recycled holder
                // showed before.
                if (nativeAd.images.isNotEmpty()) {
                    holder.binding.adContent.image.setImageDrawable(nativeAd.images[0].drawable)
                } else {
                    holder.binding.adContent.image.setImageDrawable(null)
                }
                holder.binding.adContent.adView.setNativeAd(nativeAd)
            } else {
                holder as PostViewHolder
                var post = posts[position] as Post
                // Stored so the click listener, which is set once in the holder's init, sees the
                // post now bound to this recycled row.
                holder.post = post
                holder.binding.title.text = post.title
                holder.binding.description.text = post.description
                var preview = post.getPreviewUrl()
                if (preview.isEmpty()) {
                    // Clearing cancels any Glide load still pending for this recycled view, so an
                    // earlier post's image cannot replace the placeholder later.
                    Glide.with(App.instance).clear(holder.binding.image)
                    holder.binding.image.setImageResource(R.drawable.bg_image_rounded)
                } else {
                    // A preview named exactly skin.png loads skinIMG.png without cropping. For
                    // example, categoryCode c and id 7 give base_url +
                    // main_catalog/c/7/skinIMG.png, while a preview a.jpg gives base_url +
                    // main_catalog/c/7/screens/a.jpg with BottomCropTransform.
                    if (preview == "skin.png") {
                        Glide.with(App.instance).load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.categoryCode}/${post.id}/skinIMG.png").into(holder.binding.image)
                    } else {
                        Glide.with(App.instance).load(App.AppHelpers.getString(R.string.base_url) + "main_catalog/${post.categoryCode}/${post.id}/screens/${preview}").transform(BottomCropTransform()).into(holder.binding.image)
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
        @JvmField var post: Post? = null
        init {
            // One listener is created per holder, with the holder and this controller passed in.
            // Rebinding changes only `post`, not the listener.
            binding.openButton.setOnClickListener(DialogOrRowClickListener(1,this,this@DownloadedPostsController))
        }
    }

    internal inner class AdViewHolder(val binding: ItemAdBinding) : RecyclerView.ViewHolder(binding.root)
}
