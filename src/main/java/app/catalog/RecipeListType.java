/*
 * Gson TypeToken that keeps the element type of a Recipe list.
 */
package app.catalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class RecipeListType extends TypeToken<List<? extends Post.Recipe>> {
}
