// Stand-in for StfalconImageViewer (not served): the onPageSelected callback of its internal
// ViewPager.addOnPageChangeListener helper, a Kotlin (Int) -> Unit.
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AnimationListener extends Function1<Integer, Unit> {
}
