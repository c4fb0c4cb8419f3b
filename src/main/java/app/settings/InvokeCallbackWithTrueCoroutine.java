package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each run calls the callback with Boolean.TRUE. Anything the callback throws reaches the caller
 * of invokeSuspend.
 */
public final class InvokeCallbackWithTrueCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Function1 callback;

    public InvokeCallbackWithTrueCoroutine(Function1 function1, Continuation continuation) {
        super(2, continuation);
        callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        return (Continuation) new InvokeCallbackWithTrueCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        InvokeCallbackWithTrueCoroutine invokeCallbackWithTrueCoroutine = (InvokeCallbackWithTrueCoroutine) (Object) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        invokeCallbackWithTrueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        callback.invoke(true);
        return Unit.INSTANCE;
    }
}
