/*
 * Dismiss listener that does nothing, for shows needing no follow-up action.
 */
package com.cydedor.fullfeature;

public final class NoOpDismissListener implements App.AdDismissListener {

    @Override
    public final void onDismissed() {

    }
}
