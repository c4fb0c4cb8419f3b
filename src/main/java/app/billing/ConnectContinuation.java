/*
 * Holds suspended state for BillingController.connect: invokeSuspend stores the resume result,
 * sets the label's sign bit, then calls connect again with this same continuation; connector
 * carries a controller across suspensions.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingController owner;
    public BillingController connector;

    public ConnectContinuation(BillingController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BillingController.connect(this.owner, this);
    }
}
