/*
 * Connects the category and subcategory tab bars to the posts list. Picking a category fills the
 * subcategory tabs with a leading "all" entry followed by the category's own subcategories.
 * Picking a subcategory fills in a missing postRef from the category's imageUrl and passes
 * category and subcategory to the fragment's postsPresenter. The selection lives in companion
 * fields, so every instance shares it.
 */
package app.feed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Category
import app.catalog.Subcategory
import views.ViewVisibility
import com.mcpe.master.ANIMATIONMINECRAFTMODS.R
import com.cydedor.fullfeature.App
import com.cydedor.fullfeature.ui.activity.main.fragment.home_v1.FragmentHomeV1
import com.cydedor.fullfeature.ui.view.TabLayoutCategories
import com.cydedor.fullfeature.ui.view.TabLayoutSubcategories
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("NotifyDataSetChanged")
class HomeV1Controller(
    @JvmField val fragment: FragmentHomeV1,
    @JvmField val categoryTabs: TabLayoutCategories,
    @JvmField val subcategoryTabs: TabLayoutSubcategories,
    @JvmField val disposables: CompositeDisposable,
) : RecyclerView.OnScrollListener() {
    companion object {
        @JvmField var selectedCategory: Category? = null
        private var selectedSubcategory: Subcategory? = null
    }

    /**
     * Both tab bars are hidden when the controller is created.
     */
    init {
        ViewVisibility.gone(categoryTabs)
        ViewVisibility.gone(subcategoryTabs)
        categoryTabs.setOnCategorySelectedListener {
            showSubcategories(it)
        }
        subcategoryTabs.setOnSubcategorySelectedListener {
            selectedSubcategory = it;
            // A subcategory with a null or empty postRef falls back to the category's imageUrl,
            // and the Subcategory object itself is changed. A category must already be selected
            // through showSubcategories.
            if (selectedSubcategory!!.postRef.isNullOrEmpty()) {
                selectedSubcategory!!.postRef = selectedCategory!!.imageUrl
            }
            val category = selectedCategory!!
            val subcategory = selectedSubcategory!!
            // Nothing loads if the fragment has no postsPresenter.
            fragment.postsPresenter?.let {
                it.setCurrentPosts(
                    category,
                    subcategory
                )
            }
        }
    }

    /**
     * The first tab is always the "all" entry, whose postRef is the category's imageUrl, the same
     * key that subcategories without a postRef fall back to.
     */
    fun showSubcategories(category: Category) {
        selectedCategory = category
        val subcategories = ArrayList<Subcategory>()
        subcategories.add(
            Subcategory(
                App.AppHelpers.getString(R.string.fr_home_subcategory_all),
                -195426,
                category.imageUrl
            )
        )
        subcategories.addAll(category.subcategories)
        subcategoryTabs.setSubcategories(subcategories)
    }
}
