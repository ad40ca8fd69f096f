/*
 * Gson TypeToken that keeps the element type of a Screen list.
 */
package app.catalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ScreenListType extends TypeToken<List<? extends Post.Screen>> {
}
