/*
 * Success callback for later pages that clears the owner's loading flag and appends the posts to
 * the existing items.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PostsSuccessHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public PostsSuccessHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    List posts = (List) p0;
    SubcategoryScrollListener outer = owner;
    outer.loading = false;
    // No clear precedes this, unlike in PostsLoadedHandler, so items accumulate across calls.
    outer.appendItems(posts);
    return sb.i_2.a;
  }
}
