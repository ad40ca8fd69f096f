/*
 * A stateless singleton one-argument function that casts its argument to Throwable and returns
 * Unit; ActivityPost wraps it as the error handler for the view increment.
 */
package com.cydedor.fullfeature.ui.activity.post;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivityPost$c extends Lambda implements Function1 {
    public static final ActivityPost$c INSTANCE = new ActivityPost$c();

    public ActivityPost$c() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
