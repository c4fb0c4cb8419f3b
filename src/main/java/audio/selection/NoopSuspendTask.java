package audio.selection;

import app.cloudfiles.KotlinChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Does no work. It only rethrows a failed result and always returns Unit.
 */
public final class NoopSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoopSuspendTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoopSuspendTask((Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope location = ((CoroutineScope) value);
        Continuation completion2 = (Continuation) completion;
        // The scope argument is ignored. A fresh instance runs synchronously with the given
        // completion.
        NoopSuspendTask noopSuspendTask = new NoopSuspendTask((Continuation) completion2);
        Unit unit = Unit.INSTANCE;
        noopSuspendTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
