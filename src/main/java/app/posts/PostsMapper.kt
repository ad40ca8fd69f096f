/*
 * Function object that ignores its Int argument and emits the posts of the CategoryPosts given at
 * construction.
 */
package app.posts

import app.browse.CategoryPosts
import app.catalog.Post
import io.reactivex.Maybe

class PostsMapper(
    private val currentState: CategoryPosts
) : (Int) -> Maybe<List<Post>> {

    override fun invoke(value: Int): Maybe<List<Post>> {
        return Maybe.just(currentState.posts as List<Post>)
    }
}
