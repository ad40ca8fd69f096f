/*
 * Layout listener that keeps a NavigationView's inset drawing in step with where the view sits on
 * screen. After each global layout it checks whether the view starts at screen y 0. When that
 * changes, it updates the menu presenter's status-bar flag and top padding, and it then toggles
 * the top and bottom inset foregrounds. The presenter is reached by reflection on a private field.
 */
package ui.insets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.material.navigation.NavigationView;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final NavigationView navigationView;
  /**
   * Reused on each getLocationOnScreen call; index 1 holds the y coordinate.
   */
  private final int[] tmpLocation = new int[2];

  public NavigationInsetsListener(NavigationView navigationView) {
    this.navigationView = navigationView;
  }

  @Override
  public final void onGlobalLayout() {
    navigationView
        .getLocationOnScreen(tmpLocation);
    final boolean isTop =
        tmpLocation[1] == 0;
    NavigationMenuPresenter presenter = presenterOf(navigationView);
    // Padding is touched only when the flag actually flips, so repeated layouts at the same
    // position do no extra work.
    if (presenter.isBehindStatusBar() != isTop) {
      presenter.setBehindStatusBar(isTop);
      // Top padding is the menu view's own only while getHeaderCount() is 0 and the view is at the
      // top; otherwise it is 0.
      int recyclerViewTop =
          presenter.getHeaderCount() == 0 && presenter.isBehindStatusBar()
              ? ((View) presenter.getMenuView(navigationView)).getPaddingTop() : 0;
      View menuView = (View) presenter.getMenuView(navigationView);
      menuView.setPadding(0, recyclerViewTop, 0, menuView.getPaddingBottom());
    }
    navigationView
        .setDrawTopInsetForeground(isTop && navigationView.isTopInsetScrimEnabled());

    final Activity activity = findActivity(navigationView.getContext());
    // With no Activity in the context chain, the bottom inset foreground is left unchanged.
    if (activity != null) {
      final Window window = activity.getWindow();
      final View decorView = activity.findViewById(android.R.id.content);
      // Equal heights of the content view and the navigation view count as the default inset case.
      final boolean defaultInsets =
          decorView.getHeight() == navigationView.getHeight();
      // A fully transparent navigation bar color (alpha 0) turns the bottom inset foreground off.
      final boolean hasNavigationBarColor = Color.alpha(window.getNavigationBarColor()) != 0;
      navigationView.setDrawBottomInsetForeground(
          defaultInsets && hasNavigationBarColor && navigationView.isBottomInsetScrimEnabled());
    }
  }

  /**
   * NavigationView keeps its presenter private; the library's own listener reads the field.
   */
  private static NavigationMenuPresenter presenterOf(NavigationView view) {
    try {
      java.lang.reflect.Field field = NavigationView.class.getDeclaredField("presenter");
      field.setAccessible(true);
      return (NavigationMenuPresenter) field.get(view);
    } catch (ReflectiveOperationException e) {
      // A missing or inaccessible field surfaces as an IllegalStateException thrown from the
      // layout callback.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Walks the ContextWrapper chain through getBaseContext until it finds an Activity, and returns
   * null when the chain ends without one.
   */
  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
