/*
 * Delivers a stored exception to a callback as a coroutine body, so the error reaches the callback
 * on whichever dispatcher launches it. create builds a new instance holding the same callback and
 * error. invoke runs that instance's body directly and returns Unit whatever the body yields.
 */
package app.s3upload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorCallbackDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Exception error;

    public ErrorCallbackDispatch(Function1 function1, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCallbackDispatch(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorCallbackDispatch errorCallbackDispatch = (ErrorCallbackDispatch) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        errorCallbackDispatch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before the callback runs, so the callback only
        // ever receives the stored error.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.error);
        return kotlin.Unit.INSTANCE;
    }
}
