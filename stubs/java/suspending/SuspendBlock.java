// Bridge: the name the first commit's Java coroutine bodies give
// kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib). Their create(Object, Continuation2)
// is reached from SuspendLambda's create(Object, Continuation); a completion that is not a
// Continuation2 (one of kotlinx.coroutines') is handed on through a Continuation2 that forwards to it.
package suspending;

import app.coroutines.context.ForwardingContinuation;
import app.coroutines.context.Continuation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Continuation2 {

    public SuspendBlock(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Continuation2 create(Object value, Continuation2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, toContinuation2(completion));
    }

    public static Continuation2 toContinuation2(Continuation<?> completion) {
        if (completion == null || completion instanceof Continuation2) {
            return (Continuation2) completion;
        }
        return new ForwardingContinuation(completion);
    }
}
