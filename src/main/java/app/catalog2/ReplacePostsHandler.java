/*
 * Function wrapper that sends a posts list through the owner's filterCategories and returns
 * whatever that call produces.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ReplacePostsHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public ReplacePostsHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    // The argument must be a List, or the cast throws ClassCastException here.
    List posts = (List) p0;
    SubcategoryScrollListener outer = this.owner;
    return outer.filterCategories(posts);
  }
}
