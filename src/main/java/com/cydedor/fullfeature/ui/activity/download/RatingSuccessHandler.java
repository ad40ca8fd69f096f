/*
 * Runs after a successful rating. It stores rating_success so that onDownloadStarted stops
 * offering the rating dialog, then restarts the download activity through ActivityRestarter.
 */
package com.cydedor.fullfeature.ui.activity.download;

import ads.overlay.ActivityRestarter;

import kotlin.jvm.internal.Lambda;

import functional.arity.NullaryFunction;

import kotlin.Unit;

public final class RatingSuccessHandler extends Lambda implements NullaryFunction {
    public final ActivityDownload activity;
    @Override
    public final Object invoke() {
        activity.preferences.putFlag("rating_success", true);

        ActivityRestarter.restart(activity);

        return Unit.INSTANCE;
    }

    public RatingSuccessHandler(final ActivityDownload activity) {
        super(0);
        this.activity = activity;
    }
}
