package favourites;

import app.catalog.Category;
import app.catalog.Post;

import io.reactivex.functions.Predicate;

/**
 * Keeps the favourites of one category: a post belongs to it when the post's category key
 * (iconPath, the posts table's categoryKey) is the category's key (imageUrl).
 */
public final class PostCategoryFilter implements Predicate<Post> {
    public final FavouritesPostsController owner;
    public final Category category;

    public PostCategoryFilter(FavouritesPostsController owner, Category category) {
        this.owner = owner;
        this.category = category;
    }

    @Override
    public boolean test(Post post) {
        // A category without a key matches no post, not even one whose iconPath is also null.
        return category.imageUrl != null && category.imageUrl.equals(post.iconPath);
    }
}
