/*
 * Chooses the post source for a reactive chain. A non-empty list is wrapped in Observable.just,
 * and otherwise posts are loaded from the registry category named by the subcategory's postRef.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.browse.CategoryRegistry;
import app.browse.LikeStatusLogger;
import app.catalog.Subcategory;

import java.util.List;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;

public final class PostsSourceSupplier extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public PostsSourceSupplier(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    List posts = (List) p0;
    SubcategoryScrollListener outer = this.owner;
    boolean notEmpty = posts.isEmpty() ^ true;
    Object reactiveX;
    if (notEmpty) {
      // Example: a list of 3 posts emits that same list once, with no loading call.
      reactiveX = Observable.just(posts);
    } else {
      if (notEmpty) {
          throw new NoWhenBranchMatchedException();
      }
      LikeStatusLogger registry = CategoryRegistry.lock;
      Subcategory subcategory = outer.subcategoryInfo;
      dc.i_2.c(subcategory);
      // The registry key is the current subcategoryInfo.postRef, read at the moment this function
      // runs.
      String str = subcategory.postRef;
      dc.i_2.c(str);
      reactiveX = CategoryRegistry.getCategory(str).loadPosts();
    }
    return reactiveX;
  }
}
