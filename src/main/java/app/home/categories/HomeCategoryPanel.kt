/*
 * Builds the home screen's list of categories, where each row shows a heading and a nested list of
 * that category's posts. The nested PostAdapter adds one cell after the posts that shows a link to
 * the whole category. Post cells show a preview image, download and like counts and a version or
 * skin-size badge. Clicks go to CategoryItemClick, CategoryHolderClick and PostOpenClick, each
 * given its holder and this panel. categoryAdapter.categories is the data source, and nothing in
 * this class adds to it.
 */
package app.home.categories

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.overlay.ActivityRestarter
import app.catalog.Category
import app.catalog.Post
import app.ui.binding.ItemPostSmallBinding
import app.ui.binding.ItemPostsBinding
import app.util.BottomCropTransform
import views.ViewVisibility
import com.bumptech.glide.Glide
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.ui.activity.main.fragment.home.FragmentHome
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("NotifyDataSetChanged")
class HomeCategoryPanel(
    @JvmField val fragment: FragmentHome,
    view: RecyclerView,
    disposables: CompositeDisposable
) {

    /**
     * Both labels are read once at construction: topLabel starts each row heading and allLabel
     * starts the trailing link text.
     */
    val topLabel = fragment.getString(R.string.fr_home_top)
    val allLabel = fragment.getString(R.string.fr_home_all)

    @JvmField val categoryAdapter = CategoryAdapter(fragment.requireContext())

    init {
        view.adapter = categoryAdapter
        view.layoutManager = LinearLayoutManager(fragment.requireContext())
    }

    inner class CategoryAdapter(context: Context) :
        RecyclerView.Adapter<CategoryHolder>() {
        @JvmField val categories = ArrayList<Category>()
        val inflater = LayoutInflater.from(context);

        /**
         * Each bind copies the category's posts into the row's nested adapter and redraws it
         * fully. Heading example: topLabel "Top" with name "Mods" gives "Top mods".
         */
        override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            val category = categories[position]
            holder.post = category
            holder.postAdapter.category = category
            holder.postAdapter.posts.clear()
            holder.postAdapter.posts.addAll(category.posts)
            holder.postAdapter.notifyDataSetChanged()
            holder.binding.title.text = "$topLabel ${category.name.lowercase()}"
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        override fun onCreateViewHolder(view: ViewGroup, i: Int): CategoryHolder {
            return CategoryHolder(ItemPostsBinding.inflate(inflater))
        }
    }

    inner class CategoryHolder(val binding: ItemPostsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row holder creates its PostAdapter once, so rebinding only swaps the data.
         */
        val postAdapter = PostAdapter(fragment.requireContext())
        @JvmField var post: Category? = null

        init {
            binding.posts.adapter = postAdapter
            binding.viewAll.setOnClickListener(CategoryItemClick(this, this@HomeCategoryPanel))
        }
    }

    inner class PostAdapter(context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val posts = ArrayList<Post>()
        val inflater = LayoutInflater.from(context)
        var category: Category? = null

        /**
         * Position posts.size is the extra cell added by getItemCount and gets a null post, which
         * selects the link branch at the bottom.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            val post = (if (i < posts.size) posts[i] else null)
            val category = category
            (holder as PostHolder).post = post
            holder.category = category
            // Same path derivation as the feed, but taken from this row's category rather than a
            // selected one.
            post?.localPath = (category?.imageUrl?.replace("-", "_") ?: "mods")
            // The category's name goes with the post (help and problem reports name it).
            post?.coverPath = category?.name ?: ""
            if (post != null) {
                ViewVisibility.visible(holder.views.group)
                ViewVisibility.gone(holder.views.toAllIcon)
                ViewVisibility.gone(holder.views.toAllText)
                holder.views.title.text = post.title
                val previewPath = post.previewUrl
                // Without a category no image URL can be built, so the placeholder is shown then
                // as well.
                if (previewPath.isEmpty() || category == null) {
                    Glide.with(App.AppHelpers.getApp()).clear(holder.views.image)
                    holder.views.image.setImageResource(R.drawable.bg_image_rounded)
                } else {
                    if (previewPath == "skin.png") {
                        Glide.with(App.AppHelpers.getApp())
                            .load("${App.AppHelpers.getString(R.string.base_url)}main_catalog/${post.localPath}/${post.id}/skinIMG.png")
                            .into(holder.views.image)
                    } else {
                        Glide.with(App.AppHelpers.getApp())
                            .load("${App.AppHelpers.getString(R.string.base_url)}main_catalog/${post.localPath}/${post.id}/screens/$previewPath")
                            .transform(BottomCropTransform())
                            .into(holder.views.image)
                    }
                }
                // Counting, parsing or formatting failures are caught per field, so only that
                // count shows "err" and the rest of the cell still binds.
                try {
                    val downloadCount = post.countFileDownloads()
                    val downloadCountFormatted = ActivityRestarter.formatCount(downloadCount)
                    holder.views.downloads.text = downloadCountFormatted
                } catch (e: Exception) {
                    holder.views.downloads.text = "err"
                }
                try {
                    val likesCount = post.likes.toInt()
                    val likesCountFormatted = ActivityRestarter.formatCount(likesCount)
                    holder.views.likes.text = likesCountFormatted
                } catch (e: Exception) {
                    holder.views.likes.text = "err"
                }
                var version = ""
                // holder.post was set to this same post above, so this tests the post's own
                // iconPath.
                if (holder.post?.iconPath == "skins") {
                    // skins show their texture size instead of a game version
                    val description: String = post.description
                    if (description.contains("32x64")) {
                        version = "32x64"
                    } else if (description.contains("64x64")) {
                        version = "64x64"
                    }
                } else {
                    val versions = post.versions
                    if (versions.isEmpty()) {
                        ViewVisibility.gone(holder.views.version)
                        // Returning ends the bind early with the badge hidden; every other field
                        // of the cell is already set.
                        return
                    }
                    val versionList = ArrayList<Post.Version>()
                    versionList.addAll(versions)
                    if (versionList.size > 1) {
                        // After sorting with EntryComparator the first entry is used. Example:
                        // code "1.20.15" splits into three parts and shows "1.20+"; code "2" shows
                        // "2+".
                        versionList.sortWith(EntryComparator<Post.Version>())
                    }
                    val split = versionList[0].code.split(".")
                    if (split.size == 1) {
                        version = "${split[0]}+"
                    } else if (split.size >= 2) {
                        version = "${split[0]}.${split[1]}+"
                    }
                }
                // A skin whose description has neither size leaves version empty and hides the
                // badge.
                if (version.isEmpty()) {
                    ViewVisibility.gone(holder.views.version)
                    return
                }
                ViewVisibility.visible(holder.views.version)
                holder.views.version.text = version
            } else {
                // INVISIBLE keeps the cell's space in the row. The link text is allLabel followed
                // by the category name lowercased with its first letter capitalised, so "MODS"
                // gives "Mods".
                holder.views.group.visibility = View.INVISIBLE
                ViewVisibility.gone(holder.views.toAllIcon)
                ViewVisibility.visible(holder.views.toAllText)
                val category2 = holder.category
                holder.views.toAllText.text = allLabel +
                        category2?.name?.lowercase()?.replaceFirstChar { it.uppercase() }
            }
        }

        override fun onCreateViewHolder(view: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return PostHolder(ItemPostSmallBinding.inflate(inflater))
        }

        override fun getItemCount(): Int {
            // One cell more than there are posts, for the trailing link, so even an empty category
            // shows that link.
            return posts.size + 1
        }

    }

    /**
     * post and category are replaced on each bind; the click handlers get the holder and read them
     * at click time.
     */
    inner class PostHolder(val views: ItemPostSmallBinding) :
        RecyclerView.ViewHolder(views.root) {
        @JvmField var post: Post? = null
        @JvmField var category: Category? = null

        init {

            views.toAllText.setOnClickListener(CategoryHolderClick(this, this@HomeCategoryPanel))

            views.clickArea.setOnClickListener(PostOpenClick(this, this@HomeCategoryPanel))
        }
    }
}
