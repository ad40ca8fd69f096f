package com.cydedor.fullfeature.ui.activity.post;

import functions.UnaryFunction;

import runtime.FunctionBase;

import java.util.Map;

import result.UnitResult;

/**
 * Success callback for the view-count increment. It ignores the response map and returns unit.
 */
public final class ActivityPost$b extends FunctionBase implements UnaryFunction {
    public static final ActivityPost$b INSTANCE = new ActivityPost$b();

    public ActivityPost$b() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return UnitResult.INSTANCE;
    }
}
