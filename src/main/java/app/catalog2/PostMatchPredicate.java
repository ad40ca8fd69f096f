/*
 * Predicate that decides whether a post belongs to the owner's current subcategory, reading
 * subcategoryInfo afresh at each check.
 */
package app.catalog2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.catalog.Post;
import app.catalog.Subcategory;

/**
 * Accepts every post when the subcategory's postRef starts with "http", or when its id
 * is -195426.
 */
public final class PostMatchPredicate extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public PostMatchPredicate(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    Post post = (Post) p0;
    SubcategoryScrollListener outer = this.owner;
    Subcategory subcategory = outer.subcategoryInfo;
    String str;
    // Any null along subcategoryInfo or postRef falls through to the id check and then to
    // per-category matching, instead of accepting the post.
    if (subcategory == null || (str = subcategory.postRef) == null || !StringsKt.startsWith(str, "http", false)) {
       subcategory = outer.subcategoryInfo;
       if (subcategory == null || subcategory.id != -195426) {
         // Otherwise a post passes only when dc.i_2.a accepts one of its categories' postId
         // against the current postRef; a post with no categories gives FALSE.
         for (Post.PostCategory pc : post.categories) {
            Subcategory current = outer.subcategoryInfo;
            if (dc.i_2.a(pc.postId, current != null ? current.postRef : null)) {
              return Boolean.TRUE;
            }
         }
         return Boolean.FALSE;
       }
    }
    return Boolean.TRUE;
  }
}
