package app.home.categories

import app.browse.CategoryPosts
import app.catalog.Post

class PostListToObservable(val category: CategoryPosts) :
    (Int) -> za.f_2<List<Post>> {

    /**
     * The index is ignored; every call wraps the category's current post list in a single
     * emission.
     */
    override fun invoke(index: Int): za.f_2<List<Post>> {
        return za.f_2.g(category.posts as List<Post>)
    }
}
