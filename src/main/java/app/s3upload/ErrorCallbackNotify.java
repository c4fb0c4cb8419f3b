/*
 * Runs a callback with a stored exception as a coroutine body. create copies both values into a
 * new instance, and invoke executes that copy immediately and always returns Unit. The launching
 * scope's dispatcher decides which thread the callback runs on.
 */
package app.s3upload;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorCallbackNotify extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Exception error;

    public ErrorCallbackNotify(Function1 function1, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCallbackNotify(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorCallbackNotify errorCallbackNotify = (ErrorCallbackNotify) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        errorCallbackNotify.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, throwOnFailure stops the body here and the
        // callback is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.error);
        return kotlin.Unit.INSTANCE;
    }
}
