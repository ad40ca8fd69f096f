/*
 * Builds a Material Snackbar from any view and queues it. It finds a parent container by walking
 * up the view tree, then sets the message, an optional action and an optional callback. It then
 * registers the snackbar in the record queue from i_2.b() under that queue's lock, and calls the
 * snackbar's show when no current record blocks it.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.google.android.material.snackbar.i_2;
import com.karumi.dexter.R;

import java.util.ArrayList;

/**
 * Utility class to show snackbars with a callback.
 */
public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when neither a CoordinatorLayout nor a FrameLayout lies on
     * or above contentView. duration is passed to make and to setDuration, and that value is what
     * gets queued below.
     */
    public static void show(View contentView, String title,int duration,
                            @Nullable String actionText, @Nullable View.OnClickListener clickListener,
                            @Nullable BaseTransientBottomBar.BaseCallback<Snackbar> listener) {

        ViewGroup parent = getSuitableParent(contentView);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Both style attributes default to -1 when the theme lacks them; the mtrl layout is
        // inflated only when both resolve, and the design layout otherwise.
        int[] attrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        TypedArray a = context.obtainStyledAttributes(attrs);
        int snackbarLayoutId = a.getResourceId(0, -1);
        int actionTextColorAlphaStyleId = a.getResourceId(1, -1);
        a.recycle();
        boolean done =
                (snackbarLayoutId != -1 && actionTextColorAlphaStyleId != -1);
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(done
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include,
                        parent, false);

        Snackbar snackbar = Snackbar.make(context, parent, title, duration);


        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(title);
        snackbar.setDuration(duration);

        // The action is handled only when both text and listener are given. An empty text hides
        // the action button and clears its click listener, though setAction is still called.
        if(actionText != null && clickListener != null){
            final Button actionView= ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView() ;
            if (!TextUtils.isEmpty(actionText)) {
                snackbar.setAction(actionText, clickListener);
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                actionView.setOnClickListener(new h_2(
                        snackbar, clickListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.setAction(actionText, clickListener);
            }
        }
        if (listener != null) {
            snackbar.addCallback(listener);
        }

        i_2 manager = i_2.b();
        int duration1 = snackbar.getDuration();
        // The method reference wraps show, so once this record becomes current below, invoking its
        // callback shows the snackbar.
        i_2.b_2 callback = snackbar::show;
        // All queue checks and updates happen under manager.a, so the current record c and the
        // next record d change together.
        synchronized (manager.a) {
            if (manager.c( callback)) {
                // Means that the callback is already in the queue. We'll just update the duration
                i_2.c_2 r = manager. c;
                r.b = duration1;

                // If this is the Snackbar currently being shown, call re-schedule it's
                // timeout
                manager. b.removeCallbacksAndMessages(r);
                manager. d(manager. c);
                return;
            } else if (manager. d != null && callback != null && manager. d.a.get() == callback) {
                // We can update the duration and return since it's already queued
                manager. d.b = duration1;
            } else {
                // Else, we need to create a new record and queue it
                manager. d = new i_2.c_2(duration1, callback);
            }

            // Promotion happens when no record is current or manager.a(c, 4) returns false; the
            // next record d then becomes current and d is emptied.
            if (manager. c == null || !manager. a( manager. c, 4)) {
                // If we currently don't have a snackbar, or we can't cancel the current
                // one, cancel it now
                manager. c = null;
                i_2.c_2 next = manager. d;
                if (next != null) {
                    manager. c = next;
                    manager. d = null;

                    i_2.b_2 callback1 =  manager. c.a.get();
                    if (callback1 != null) {
                        callback1.b();
                    } else {
                        // The callback doesn't exist any more, clear out the Snackbar
                        manager. c = null;
                    }
                }
            }
        }

    }




    /**
     * Walks up from view and returns the first CoordinatorLayout or the content FrameLayout.
     * Otherwise it returns the highest other FrameLayout met, or null if there is none. For
     * example, a button in a LinearLayout in the content frame yields the content frame.
     */
    private static ViewGroup getSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallback;
    }

}
