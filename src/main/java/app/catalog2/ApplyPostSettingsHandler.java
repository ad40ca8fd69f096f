/*
 * Sets the icon path of every post in a list to the owner's category image URL, then returns
 * sb.i_2.a.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Category;
import app.catalog.Post;

import java.util.List;

public final class ApplyPostSettingsHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public ApplyPostSettingsHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    List it = (List) p0;
    SubcategoryScrollListener outer = this.owner;
    // The category is read from the owner on each pass, so all posts get the same imageUrl; an
    // empty list changes nothing.
    for(Object element : it) {
      Post post = (Post)element;
      Category cat = outer.category;
      dc.i_2.c(cat);
      post.setIconPath(cat.imageUrl);
    }
    return sb.i_2.a;
  }
}
