// Bridge: another name the first commit's Java coroutine bodies give
// kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib). Their
// create(Object, app.coroutines.context.Continuation) is reached from SuspendLambda's
// create(Object, Continuation); a completion of another type (one of kotlinx.coroutines') is handed
// on through an app.coroutines.context.Continuation that forwards to it.
package cf;

import app.coroutines.context.ForwardingContinuation;
import app.coroutines.context.Continuation;

import kotlin.Unit;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(value, adapt(completion));
    }

    public static Continuation adapt(kotlin.coroutines.Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        return new ForwardingContinuation(completion);
    }
}
