package app.catalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson TypeToken that keeps the element type of a Version list.
 */
public final class VersionListType extends TypeToken<List<? extends Post.Version>> {
}
