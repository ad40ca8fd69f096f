/*
 * Gson TypeToken that keeps the element type of a PostFile list.
 */
package app.catalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class PostFileListType extends TypeToken<List<? extends Post.PostFile>> {
}
