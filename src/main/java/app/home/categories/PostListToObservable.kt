/*
 * Wraps the category's posts, read when invoke runs, as a one-item Observable, ignoring the index.
 */
package app.home.categories

import app.browse.CategoryPosts
import app.catalog.Post
import io.reactivex.Observable

class PostListToObservable(val category: CategoryPosts) :
    (Int) -> Observable<List<Post>> {

    override fun invoke(index: Int): Observable<List<Post>> {
        return Observable.just(category.posts as List<Post>)
    }
}
