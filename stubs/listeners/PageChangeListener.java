// Stand-in for StfalconImageViewer (not served): the OnPageChangeListener its internal
// ViewPager.addOnPageChangeListener(onPageScrolled, onPageSelected, onPageScrollStateChanged)
// helper builds; each callback may be null.
package listeners;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final Function3<Integer, Float, Integer, Unit> onPageScrolled;
    private final Function1<Integer, Unit> onPageSelected;
    private final Function1<Integer, Unit> onPageScrollStateChanged;

    public PageChangeListener(Function3<Integer, Float, Integer, Unit> onPageScrolled,
                              Function1<Integer, Unit> onPageSelected, Function1<Integer, Unit> onPageScrollStateChanged) {
        this.onPageScrolled = onPageScrolled;
        this.onPageSelected = onPageSelected;
        this.onPageScrollStateChanged = onPageScrollStateChanged;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (onPageScrolled != null) {
            onPageScrolled.invoke(position, offset, offsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) {
            onPageSelected.invoke(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageScrollStateChanged != null) {
            onPageScrollStateChanged.invoke(state);
        }
    }
}
