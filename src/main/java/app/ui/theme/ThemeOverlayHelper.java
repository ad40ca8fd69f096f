/*
 * Builds a Context carrying a Material theme overlay read from a view's attributes. wrap reads the
 * overlay id and returns the context unchanged when there is none or it is already applied.
 * Otherwise it wraps the context in the overlay and layers the view's own theme attribute on top.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.karumi.dexter.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayHelper {
   /**
    * Index 0 is android:theme and index 1 the app-namespace theme, matching the getResourceId(0)
    * and getResourceId(1) reads in wrap.
    */
   public static final int[] themeAttrs;
   public static final int[] overlayAttrs;

   static {
      int[] attrs = new int[]{android.R.attr.theme, R.attr.theme};
      themeAttrs = attrs;
      attrs = new int[]{com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.materialThemeOverlay};
      overlayAttrs = attrs;
   }

   public static Context wrap(Context context, AttributeSet set, int styleAttr, int styleRes) {
      TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, styleAttr, styleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      boolean isWrapper = context instanceof ContextThemeWrapper;
      boolean applied = false;
      boolean alreadyApplied = applied;
      // A wrapper that already carries this overlay is not wrapped again.
      if (isWrapper) {
         alreadyApplied = applied;
         if (((ContextThemeWrapper)context).getThemeResId() == overlayId) {
            alreadyApplied = true;
         }
      }

      if (overlayId != 0 && !alreadyApplied) {
         ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayId);
         array = context.obtainStyledAttributes(set, themeAttrs);
         int androidTheme = array.getResourceId(0, 0);
         int appTheme = array.getResourceId(1, 0);
         array.recycle();
         // The android:theme attribute wins over the app-namespace one.
         if (androidTheme == 0) {
            styleRes = appTheme;
         } else {
            styleRes = androidTheme;
         }

         // applyStyle with force true lets the view's theme override overlay values. For example,
         // with android:theme unset and the app theme set, the app theme is applied; if both are
         // zero, only the overlay remains.
         if (styleRes != 0) {
            wrapper.getTheme().applyStyle(styleRes, true);
         }

         return wrapper;
      } else {
         return context;
      }
   }
}
