/*
 * A coroutine body whose only job is to pass true to its captured callback. invoke builds a new
 * instance for the given continuation and runs it on the caller's thread.
 */
package app.pager;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public InvokeCallbackContinuation(Function1 callback, Continuation cont) {
        super(2, cont);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InvokeCallbackContinuation(this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast, because create ignores it.
        InvokeCallbackContinuation invokeCallback = (InvokeCallbackContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        invokeCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so the callback is not called in that case.
        ResultKt.throwOnFailure(result);
        Boolean value = true;
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
