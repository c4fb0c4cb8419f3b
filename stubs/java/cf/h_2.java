// Bridge: the obfuscated name (cf.h_2) the first commit's Java coroutine bodies give
// kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib). Their create(Object, af.e_2) is
// reached from SuspendLambda's create(Object, Continuation); a completion that is not an af.e_2
// (one of kotlinx.coroutines') is handed on through an af.e_2 that forwards to it.
package cf;

import af.ForwardingContinuation;
import af.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements e_2 {

    public h_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public abstract e_2 create(Object value, e_2 completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, toE2(completion));
    }

    public static e_2 toE2(Continuation<?> completion) {
        if (completion == null || completion instanceof e_2) {
            return (e_2) completion;
        }
        return new ForwardingContinuation(completion);
    }
}
