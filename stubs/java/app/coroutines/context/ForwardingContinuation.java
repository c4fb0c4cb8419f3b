// Bridge helper: a kotlinx.coroutines completion handed on under each name the first commit's Java
// coroutine bodies give kotlin's Continuation (app.coroutines.context.Continuation2 and
// app.coroutines.context.Continuation), for the SuspendLambda bridges' create.
package app.coroutines.context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingContinuation implements Continuation2, app.coroutines.context.Continuation {
    private final Continuation<Object> target;

    @SuppressWarnings("unchecked")
    public ForwardingContinuation(Continuation<?> target) {
        this.target = (Continuation<Object>) target;
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
