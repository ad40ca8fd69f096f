/*
 * Clears the owner's loading flag when invoked; the Throwable argument is cast but otherwise
 * ignored.
 */
package app.catalog2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LoadingDoneHandler extends Lambda implements Function1 {

  public final SubcategoryScrollListener owner;

  public LoadingDoneHandler(SubcategoryScrollListener owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p0) {
    Throwable error = (Throwable) p0;
    SubcategoryScrollListener outer = this.owner;
    // An argument that is not a Throwable makes the cast above throw before the flag is cleared.
    outer.loading = false;
    return sb.i_2.a;
  }
}
