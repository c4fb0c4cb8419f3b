// Bridge: another name the first commit's Java coroutine bodies give
// kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib); it is suspending.SuspendBlock.
package lambdas;

import app.coroutines.context.Continuation2;
import suspending.SuspendBlock;

public abstract class SuspendLambda extends SuspendBlock {
    public SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
