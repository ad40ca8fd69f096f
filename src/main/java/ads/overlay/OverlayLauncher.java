/*
 * Launches an ad overlay in one of two ways and gathers shared constants and small helpers in one
 * object. launchOverlay inspects fields of an AdOverlayInfoParcel: in most cases it packs the
 * parcel into an Intent for the AdActivity class and starts it, and in one narrow case it notifies
 * the parcel's listeners and hands off to OverlayHelper instead. The class also implements five
 * callback interfaces with minimal behavior: building a map, running a pool callback at once,
 * destroying released values, ignoring errors and empty notices, and throwing on unsupported
 * calls. Static helpers attach a ViewPager page listener, shift a mode index up by one and check
 * for the main thread.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.LinkedHashMap;
import java.util.List;

import adsinternal.Destroyable;
import adsinternal.FallbackContract;
import adsinternal.OverlayCloseListener;
import adsinternal.OverlayRequest;
import adsinternal.Result;
import adsinternal.SupplierContract;
import app.animation.AnimationListener;
import client.AdClickListener;
import coroutines.Token;
import handlers.ReleaseHandler;
import jobs.EmptyState;
import launcher.AdConfig;
import launcher.OverlayHelper;
import lifecycle.PoolCallback;
import lifecycle.PoolOwner;
import listeners.PageChangeListener;
import runtime.AdsRuntime;
import runtime.DefaultAdapter;
import runtime.SharedAdapter;
import services.AdsGlobals;
import util.IntentLauncher;
import androidx.viewpager.widget.ViewPager;

/**
 * One object serves as resolver, release handler, pool owner, supplier and fallback at once, so
 * the same shared INSTANCE can be passed wherever any of these interfaces is expected. No method
 * reads or writes instance fields, so every instance behaves the same regardless of the
 * constructor used.
 */
public final class OverlayLauncher implements OverlayResolver, ReleaseHandler, PoolOwner, SupplierContract, FallbackContract {

    /**
     * Created eagerly when the class loads, so any code that reads it gets a non-null object
     * without further setup.
     */
    public static final OverlayLauncher INSTANCE = new OverlayLauncher();
    /**
     * Mutable static slot, separate from the final INSTANCE; it starts as null and nothing in this
     * class assigns it.
     */
    public static OverlayLauncher instance;
    /**
     * Each of these int arrays lists attribute resource ids in a fixed order, mixing platform
     * android.R.attr ids with ids from two generated R classes. Entries are compared and read only
     * as ids, and the same id can appear in several arrays, as shapeAppearance does here.
     */
    public static final int[] scrollingAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.layout_scrollEffect, com.karumi.dexter.R.attr.layout_scrollFlags, com.karumi.dexter.R.attr.layout_scrollInterpolator};
    /**
     * The badge, bottom sheet and chip arrays below follow the same pattern. Their length and
     * order come only from the listed references, so adding or removing an entry changes the
     * position of every later entry.
     */
    public static final int[] badgeAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.backgroundColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.badgeGravity, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.badgeRadius, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.badgeTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.badgeWidePadding, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.badgeWithTextRadius, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.horizontalOffset, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.horizontalOffsetWithText, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.maxCharacterCount, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.number, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.verticalOffset, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.verticalOffsetWithText};
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.karumi.dexter.R.attr.backgroundTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.behavior_draggable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.behavior_expandedOffset, com.karumi.dexter.R.attr.behavior_fitToContents, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.behavior_halfExpandedRatio, com.karumi.dexter.R.attr.behavior_hideable, com.karumi.dexter.R.attr.behavior_peekHeight, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.behavior_saveFlags, com.karumi.dexter.R.attr.behavior_skipCollapsed, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.gestureInsetBottomIgnored, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.marginLeftSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.marginRightSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.marginTopSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.paddingBottomSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.paddingLeftSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.paddingRightSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.paddingTopSystemWindowInsets, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay};
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.karumi.dexter.R.attr.checkedIcon, com.karumi.dexter.R.attr.checkedIconEnabled, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.checkedIconTint, com.karumi.dexter.R.attr.checkedIconVisible, com.karumi.dexter.R.attr.chipBackgroundColor, com.karumi.dexter.R.attr.chipCornerRadius, com.karumi.dexter.R.attr.chipEndPadding, com.karumi.dexter.R.attr.chipIcon, com.karumi.dexter.R.attr.chipIconEnabled, com.karumi.dexter.R.attr.chipIconSize, com.karumi.dexter.R.attr.chipIconTint, com.karumi.dexter.R.attr.chipIconVisible, com.karumi.dexter.R.attr.chipMinHeight, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.chipMinTouchTargetSize, com.karumi.dexter.R.attr.chipStartPadding, com.karumi.dexter.R.attr.chipStrokeColor, com.karumi.dexter.R.attr.chipStrokeWidth, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.chipSurfaceColor, com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.closeIconEnabled, com.karumi.dexter.R.attr.closeIconEndPadding, com.karumi.dexter.R.attr.closeIconSize, com.karumi.dexter.R.attr.closeIconStartPadding, com.karumi.dexter.R.attr.closeIconTint, com.karumi.dexter.R.attr.closeIconVisible, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.ensureMinTouchTargetSize, com.karumi.dexter.R.attr.hideMotionSpec, com.karumi.dexter.R.attr.iconEndPadding, com.karumi.dexter.R.attr.iconStartPadding, com.karumi.dexter.R.attr.rippleColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.showMotionSpec, com.karumi.dexter.R.attr.textEndPadding, com.karumi.dexter.R.attr.textStartPadding};
    public static final int[] chipGroupAttrs = {com.karumi.dexter.R.attr.checkedChip, com.karumi.dexter.R.attr.chipSpacing, com.karumi.dexter.R.attr.chipSpacingHorizontal, com.karumi.dexter.R.attr.chipSpacingVertical, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleLine, com.karumi.dexter.R.attr.singleSelection};
    public static final int[] clockFaceAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.clockFaceBackgroundColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.clockHandColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.materialCircleRadius, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.selectorSize};
    public static final int[] autoHideAttrs = {com.karumi.dexter.R.attr.behavior_autoHide, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.behavior_autoShrink};
    public static final int[] autoHideOnlyAttrs = {com.karumi.dexter.R.attr.behavior_autoHide};
    public static final int[] spacingAttrs = {com.karumi.dexter.R.attr.itemSpacing, com.karumi.dexter.R.attr.lineSpacing};
    public static final int[] foregroundAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.karumi.dexter.R.attr.foregroundInsidePadding};
    public static final int[] simpleSpinnerAttrs = {android.R.attr.inputType, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.simpleItemLayout, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.cornerRadius, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.icon, com.karumi.dexter.R.attr.iconGravity, com.karumi.dexter.R.attr.iconPadding, com.karumi.dexter.R.attr.iconSize, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.rippleColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay, com.karumi.dexter.R.attr.strokeColor, com.karumi.dexter.R.attr.strokeWidth};
    public static final int[] toggleGroupAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.checkedButton, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.selectionRequired, com.karumi.dexter.R.attr.singleSelection};
    public static final int[] datePickerAttrs = {android.R.attr.windowFullscreen, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.dayInvalidStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.daySelectedStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.dayStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.dayTodayStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.nestedScrollable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.rangeFillColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.yearSelectedStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.yearStyle, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.yearTodayStyle};
    public static final int[] navigationItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemFillColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeAppearanceOverlay, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemStrokeColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemStrokeWidth, com.karumi.dexter.R.attr.itemTextColor};
    public static final int[] checkboxAttrs = {com.karumi.dexter.R.attr.buttonTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.centerIfNoTextEnabled, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.useMaterialThemeColors};
    public static final int[] switchAttrs = {com.karumi.dexter.R.attr.buttonTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.useMaterialThemeColors};
    public static final int[] shapeAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay};
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight};
    public static final int[] textAppearanceLineAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.logoAdjustViewBounds, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.logoScaleType, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.navigationIconTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.subtitleCentered, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.titleCentered};
    /**
     * Longest of the layout arrays. It starts with four platform ids and then lists the app-level
     * ids, the same ordering used by bottomSheetAttrs and textInputLayoutAttrs.
     */
    public static final int[] drawerAttrs = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.bottomInsetScrimEnabled, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.dividerInsetEnd, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.dividerInsetStart, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.drawerLayoutCornerSize, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.headerLayout, com.karumi.dexter.R.attr.itemBackground, com.karumi.dexter.R.attr.itemHorizontalPadding, com.karumi.dexter.R.attr.itemIconPadding, com.karumi.dexter.R.attr.itemIconSize, com.karumi.dexter.R.attr.itemIconTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemMaxLines, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemRippleColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeAppearanceOverlay, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeFillColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeInsetBottom, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeInsetEnd, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeInsetStart, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemShapeInsetTop, com.karumi.dexter.R.attr.itemTextAppearance, com.karumi.dexter.R.attr.itemTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.itemVerticalPadding, com.karumi.dexter.R.attr.menu, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.subheaderColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.subheaderInsetEnd, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.subheaderInsetStart, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.subheaderTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.topInsetScrimEnabled};
    public static final int[] circleRadiusAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.materialCircleRadius};
    public static final int[] insetForegroundAttrs = {com.karumi.dexter.R.attr.insetForeground};
    public static final int[] overlapTopAttrs = {com.karumi.dexter.R.attr.behavior_overlapTop};
    public static final int[] shapeCornerAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerFamily, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerFamilyBottomLeft, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerFamilyBottomRight, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerFamilyTopLeft, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerFamilyTopRight, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerSize, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerSizeBottomLeft, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerSizeBottomRight, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerSizeTopLeft, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.cornerSizeTopRight};
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.actionTextColorAlpha, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.animationMode, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.backgroundOverlayColorAlpha, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.maxActionInlineWidth};
    public static final int[] tabLayoutAttrs = {com.karumi.dexter.R.attr.tabBackground, com.karumi.dexter.R.attr.tabContentStart, com.karumi.dexter.R.attr.tabGravity, com.karumi.dexter.R.attr.tabIconTint, com.karumi.dexter.R.attr.tabIconTintMode, com.karumi.dexter.R.attr.tabIndicator, com.karumi.dexter.R.attr.tabIndicatorAnimationDuration, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.tabIndicatorAnimationMode, com.karumi.dexter.R.attr.tabIndicatorColor, com.karumi.dexter.R.attr.tabIndicatorFullWidth, com.karumi.dexter.R.attr.tabIndicatorGravity, com.karumi.dexter.R.attr.tabIndicatorHeight, com.karumi.dexter.R.attr.tabInlineLabel, com.karumi.dexter.R.attr.tabMaxWidth, com.karumi.dexter.R.attr.tabMinWidth, com.karumi.dexter.R.attr.tabMode, com.karumi.dexter.R.attr.tabPadding, com.karumi.dexter.R.attr.tabPaddingBottom, com.karumi.dexter.R.attr.tabPaddingEnd, com.karumi.dexter.R.attr.tabPaddingStart, com.karumi.dexter.R.attr.tabPaddingTop, com.karumi.dexter.R.attr.tabRippleColor, com.karumi.dexter.R.attr.tabSelectedTextColor, com.karumi.dexter.R.attr.tabTextAppearance, com.karumi.dexter.R.attr.tabTextColor, com.karumi.dexter.R.attr.tabUnboundedRipple};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.textLocale};
    public static final int[] textInputFocusAttrs = {com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.textInputLayoutFocusedRectEnabled};
    /**
     * The platform ids come first here too, followed by box, counter, icon, hint, helper,
     * placeholder, prefix and suffix ids, all mixed from both generated R classes.
     */
    public static final int[] textInputLayoutAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.karumi.dexter.R.attr.boxBackgroundColor, com.karumi.dexter.R.attr.boxBackgroundMode, com.karumi.dexter.R.attr.boxCollapsedPaddingTop, com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd, com.karumi.dexter.R.attr.boxCornerRadiusBottomStart, com.karumi.dexter.R.attr.boxCornerRadiusTopEnd, com.karumi.dexter.R.attr.boxCornerRadiusTopStart, com.karumi.dexter.R.attr.boxStrokeColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.boxStrokeErrorColor, com.karumi.dexter.R.attr.boxStrokeWidth, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.boxStrokeWidthFocused, com.karumi.dexter.R.attr.counterEnabled, com.karumi.dexter.R.attr.counterMaxLength, com.karumi.dexter.R.attr.counterOverflowTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.counterOverflowTextColor, com.karumi.dexter.R.attr.counterTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.counterTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconCheckable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconContentDescription, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconDrawable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconMode, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.endIconTintMode, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.errorContentDescription, com.karumi.dexter.R.attr.errorEnabled, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.errorIconDrawable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.errorIconTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.errorIconTintMode, com.karumi.dexter.R.attr.errorTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.errorTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.expandedHintEnabled, com.karumi.dexter.R.attr.helperText, com.karumi.dexter.R.attr.helperTextEnabled, com.karumi.dexter.R.attr.helperTextTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.helperTextTextColor, com.karumi.dexter.R.attr.hintAnimationEnabled, com.karumi.dexter.R.attr.hintEnabled, com.karumi.dexter.R.attr.hintTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.hintTextColor, com.karumi.dexter.R.attr.passwordToggleContentDescription, com.karumi.dexter.R.attr.passwordToggleDrawable, com.karumi.dexter.R.attr.passwordToggleEnabled, com.karumi.dexter.R.attr.passwordToggleTint, com.karumi.dexter.R.attr.passwordToggleTintMode, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.placeholderText, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.placeholderTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.placeholderTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.prefixText, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.prefixTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.prefixTextColor, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.shapeAppearanceOverlay, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.startIconCheckable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.startIconContentDescription, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.startIconDrawable, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.startIconTint, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.startIconTintMode, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.suffixText, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.suffixTextAppearance, com.mcpe.master.ANIMATIONMINECRAFTMODS.R.attr.suffixTextColor};
    public static final int[] textInputEnforceAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.enforceMaterialTheme, com.karumi.dexter.R.attr.enforceTextAppearance};
    /**
     * Five named Token singletons, all built with the same first argument, 4, and told apart only
     * by their name string. Because each is created once and stored as final, code can compare
     * them by identity.
     */
    public static final Token COMPLETING_ALREADY = new Token(4, "COMPLETING_ALREADY");
    public static final Token COMPLETING_WAITING_CHILDREN = new Token(4, "COMPLETING_WAITING_CHILDREN");
    public static final Token COMPLETING_RETRY = new Token(4, "COMPLETING_RETRY");
    public static final Token TOO_LATE_TO_CANCEL = new Token(4, "TOO_LATE_TO_CANCEL");
    public static final Token SEALED = new Token(4, "SEALED");
    /**
     * Two shared EmptyState instances that differ only in the boolean passed to the constructor;
     * EMPTY_NEW gets false and EMPTY_ACTIVE gets true.
     */
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    /**
     * Single shared adapter objects, created once when the class loads and never replaced.
     */
    public static final DefaultAdapter DEFAULT_ADAPTER = new DefaultAdapter();
    public static final SharedAdapter SHARED_ADAPTER = new SharedAdapter();


    /**
     * adOverlayInfo must be non-null, because its fields are read before any check. On the intent
     * path adOverlayInfo.m must be non-null, and on the other path adOverlayInfo.d must be
     * non-null, since each is dereferenced without a guard. callOnOverlayOpened only matters on
     * the intent path, where it travels as an extra.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfo, boolean callOnOverlayOpened) {
        Context context2;
        // The intent path is taken unless both conditions hold together: k equal to 4 and c null.
        // For example, k of 4 with a non-null c still starts the activity, and k of 2 with a null
        // c also starts it.
        if (adOverlayInfo.k != 4 || adOverlayInfo.c != null) {
            Intent intent = new Intent();
            // The target activity is named by a string rather than a class reference, so it
            // resolves against the package of the given context when the activity is started.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
            // Copies the boolean m.d into the extra, so adOverlayInfo.m must already be set on
            // this path.
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.m.d);
            intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
            // The Bundle is sized for one entry, the single parcel put into it below, and that
            // Bundle is then stored as an extra under the same key string.
            Bundle bundle = new Bundle(1);
            // The parcel key string is used twice, once inside the Bundle and once for the Intent
            // extra, so any code reading it back must use this exact spelling for both lookups.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context
                // that is not an Activity (an application or service context) throws unless this
                // flag is set. When the caller is already an Activity the flag is left off, so the
                // overlay joins the caller's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The launch goes through the static IntentLauncher.startActivity with the context and
            // the prepared intent. The return right after it keeps the listener and helper path
            // below from also running.
            IntentLauncher intentLauncher = AdsGlobals.INSTANCE.intentLauncher;
            IntentLauncher.startActivity(context, intent);
            return;
        }
        // From here on only the case with k equal to 4 and c null runs. The click listener fires
        // before the close listener, and each is skipped when its field is null.
        AdClickListener adClickListener = adOverlayInfo.b;
        if (adClickListener != null) {
            adClickListener.onAdClicked();
        }
        // The close listener is notified before the helper launches anything, so it sees the close
        // event even if the launch below fails.
        OverlayCloseListener overlayCloseListener = adOverlayInfo.y;
        if (overlayCloseListener != null) {
            overlayCloseListener.onClosed();
        }
        // The activity is fetched without a null check on d, and the returned activity may itself
        // be null; the next step handles that case.
        Activity activity = adOverlayInfo.d.getActivity();
        AdConfig adConfig = adOverlayInfo.a;
        // The activity is used only when all three conditions pass: adConfig exists,
        // adConfig.allowActivity is true and the activity is non-null. If adConfig is null,
        // allowActivity is false or no activity was found, the caller's context is kept.
        if (adConfig == null || !adConfig.allowActivity || activity == null) {
            context2 = context;
        } else {
            context2 = activity;
        }
        // The local read from AdsGlobals is not what gets called. The launch goes through the
        // static OverlayHelper.launch with the chosen context, the config, field i and the click
        // URL.
        OverlayHelper overlayHelper = AdsGlobals.INSTANCE.overlayHelper;
        // adConfig may be null here, so clickUrl is read only when it exists; otherwise null is
        // passed as the URL, and adConfig itself is passed as null too.
        OverlayHelper.launch(context2, adConfig, adOverlayInfo.i, adConfig != null ? adConfig.clickUrl : null);
    }

    /**
     * Returns a fresh, empty LinkedHashMap on each call, so entries come back in the order they
     * were inserted, and no map is shared between callers.
     */
    @Override
    public Object createMap() {
        return new LinkedHashMap<>();
    }

    /**
     * Errors passed here are dropped: nothing is logged or rethrown, so failures reported through
     * this callback leave no trace.
     */
    @Override
    public void onError(Throwable error) {
    }

    /**
     * These three overrides always throw UnsupportedOperationException, so callers must not route
     * work to this object through them. unsupportedAt never returns a Result.
     */
    @Override
    public void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Result unsupportedAt(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unsupportedWith(OverlayRequest request) {
        throw new UnsupportedOperationException();
    }

    /**
     * The constructors keep no state: the int and Object arguments are accepted and ignored, so
     * every instance matches INSTANCE in behavior.
     */
    public OverlayLauncher() {
    }

    public OverlayLauncher(int variant) {
    }

    public OverlayLauncher(Object source) {
    }

    /**
     * Casts without checking, so any value that does not implement Destroyable throws
     * ClassCastException, and a null value throws NullPointerException when destroy is called.
     */
    @Override
    public void release(Object value) {
        ((Destroyable) value).destroy();
    }

    /**
     * Runs the callback right away on the calling thread, with no queue or thread switch, so work
     * is finished by the time dispatch returns. Any exception from the callback reaches the
     * caller.
     */
    @Override
    public void dispatch(PoolCallback callback) {
        callback.run();
    }


    /**
     * Nothing is done when the pool reports it is empty, and the callback given here is never run.
     */
    @Override
    public void onEmpty(PoolCallback callback) {
    }


    /**
     * The result always comes from the runtime chain current, then settings, then config.
     * AdsRuntime.current and its settings must be non-null or the call throws.
     */
    @Override
    public Object resolveConfig() {
        // Reading AdConfigHolder.config here loads and initializes that class on the first call,
        // but the returned value does not depend on the list.
        List list = AdConfigHolder.config;
        return AdsRuntime.current.getSettings().getConfig();
    }


    /**
     * Follows a default-argument pattern: i is a bit mask, and a set bit replaces the matching
     * argument with null before the listener is built. For example, i of 6 has both bits 2 and 4
     * set, so both listeners become null, while i of 0 keeps both as passed.
     */
    public static PageChangeListener addPageChangeListener(ViewPager viewPager, AnimationListener animationListener, OverlayPageListener overlayPageListener, int i) {
        // Default-argument mask: bit 2 and bit 4 mark an omitted listener
        if ((i & 2) != 0) {
            animationListener = null;
        }

        // Tested apart from bit 2, so each listener can be cleared on its own; i of 4 clears only
        // overlayPageListener and keeps animationListener.
        if ((i & 4) != 0) {
            overlayPageListener = null;
        }

        // The first PageChangeListener argument is always null here. The listener is added to the
        // pager and also returned, so the caller can later remove it with
        // removeOnPageChangeListener.
        PageChangeListener listener = new PageChangeListener(null, animationListener, overlayPageListener);
        viewPager.addOnPageChangeListener(listener);
        return listener;
    }

    /**
     * Maps indexes 0 through 6 to 1 through 7, which is mode plus one in that range. For example,
     * mode 3 returns 4, and mode 6 returns 7.
     */
    public static int toOneBased(int mode) {
        switch (mode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            // Any input outside 0 to 6 returns 0, so -1 and 7 both give 0, and 0 never results
            // from a valid input.
            default:
                return 0;
        }
    }

    /**
     * Compares the current thread's Looper with the main Looper by identity. A background thread
     * that never prepared a Looper gets null from myLooper, which never matches, so the result is
     * false there.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
