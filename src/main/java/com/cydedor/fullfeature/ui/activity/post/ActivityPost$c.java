package com.cydedor.fullfeature.ui.activity.post;

import functions.UnaryFunction;

import runtime.FunctionBase;

import result.UnitResult;

/**
 * Error callback for the view-count increment. It ignores the throwable, so failures are silently
 * dropped.
 */
public final class ActivityPost$c extends FunctionBase implements UnaryFunction {
    public static final ActivityPost$c INSTANCE = new ActivityPost$c();

    public ActivityPost$c() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return UnitResult.INSTANCE;
    }
}
