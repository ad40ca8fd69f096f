/*
 * A stateless singleton one-argument function that casts its argument to Map and returns Unit;
 * ActivityPost wraps it as the success handler for the view increment.
 */
package com.cydedor.fullfeature.ui.activity.post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import kotlin.Unit;

public final class ActivityPost$b extends Lambda implements Function1 {
    public static final ActivityPost$b INSTANCE = new ActivityPost$b();

    public ActivityPost$b() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        return Unit.INSTANCE;
    }
}
