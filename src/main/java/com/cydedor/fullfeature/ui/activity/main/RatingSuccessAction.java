/*
 * A no-argument callback that sets the "rating_success" flag in the main activity's settings, then
 * restarts that activity and returns Unit.
 */
package com.cydedor.fullfeature.ui.activity.main;

import kotlin.Unit;

import functional.arity.NullaryFunction;

import ads.overlay.ActivityRestarter;

import kotlin.jvm.internal.Lambda;

public final class RatingSuccessAction extends Lambda implements NullaryFunction {
    public final ActivityMain activity;

    public RatingSuccessAction(ActivityMain activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The flag is written before the restart is started.
        activity.settings.putFlag("rating_success", true);
        ActivityRestarter.restart(activity);
        return Unit.INSTANCE;
    }
}
