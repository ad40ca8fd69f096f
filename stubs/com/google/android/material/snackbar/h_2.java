// Stand-in: the action-button listener material's Snackbar.setAction builds (an anonymous class
// there), under the name the Dexter SnackbarUtils uses: it runs the caller's listener,
// then dismisses the snackbar as an action dismissal.
package com.google.android.material.snackbar;

import android.view.View;

public final class h_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public h_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
