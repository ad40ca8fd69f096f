// Stand-in for StfalconImageViewer (not served): the onPageScrollStateChanged callback of its
// internal ViewPager.addOnPageChangeListener helper, a Kotlin (Int) -> Unit.
package ads.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface OverlayPageListener extends Function1<Integer, Unit> {
}
