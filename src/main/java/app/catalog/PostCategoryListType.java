/*
 * Gson TypeToken that keeps the element type of a PostCategory list.
 */
package app.catalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class PostCategoryListType extends TypeToken<List<? extends Post.PostCategory>> {
}
