/*
 * A coroutine body that calls the stored one-argument callback with true and completes with Unit.
 * create puts the same callback into a new instance for each start, and invoke creates that
 * instance and runs it at once without suspending.
 */
package app.settings;

import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import functions.UnaryFunction;
import kotlinx.coroutines.CoroutineScope;
import result.UnitValue;
import runtime.KotlinHelpers;

public final class InvokeCallbackWithTrueCoroutine extends SuspendBlock implements BinaryFunction {
    public final UnaryFunction callback;

    public InvokeCallbackWithTrueCoroutine(UnaryFunction function1, ContinuationHandle continuation) {
        super(2, continuation);
        callback = function1;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InvokeCallbackWithTrueCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeCallbackWithTrueCoroutine invokeCallbackWithTrueCoroutine = (InvokeCallbackWithTrueCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        invokeCallbackWithTrueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinHelpers.throwOnFailure(obj);
        // true is passed as a boxed Boolean, and the callback's return value is ignored.
        callback.invoke(true);
        return UnitValue.INSTANCE;
    }
}
