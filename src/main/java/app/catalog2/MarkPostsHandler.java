/*
 * Gives every post in the list the image URL of the owner's current category as its icon path.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Category;
import app.catalog.Post;

import java.util.List;

public final class MarkPostsHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public MarkPostsHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    List it = (List) p0;
    SubcategoryScrollListener outer = owner;
    // Elements are cast to Post one at a time; a non-Post element throws ClassCastException,
    // leaving the earlier posts already updated.
    for (Post post : (List<Post>) it) {
      Category cat = outer.category;
      dc.i_2.c(cat);
      post.setIconPath(cat.imageUrl);
    }
    return sb.i_2.a;
  }
}
