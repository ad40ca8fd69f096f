/*
 * Combines a continuation with a function object whose arity is fixed at two. Its string form
 * depends on whether a completion is attached: without one it renders as a lambda, with one it
 * uses the continuation's own description.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import runtime.KotlinIntrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public LambdaContinuation(Continuation completion) {
        super(completion);
        // The arity is 2 for every subclass, whatever parameters its invoke takes.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        if (this.getCompletion() == null) {
            text = Reflection.renderLambdaToString((FunctionBase) this);
            KotlinIntrinsics.checkNotNullExpressionValue("renderLambdaToString(this)", text);
        } else {
            text = super.toString();
        }

        return text;
    }
}
