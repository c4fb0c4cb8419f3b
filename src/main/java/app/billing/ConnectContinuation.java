package app.billing;

/**
 * Saves the state of BillingController.connect between suspension points.
 */
public final class ConnectContinuation extends cf.c_2 {
    public Object result;
    public int label;
    public final BillingController owner;
    public BillingController connector;

    public ConnectContinuation(BillingController owner, af.e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so connect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return BillingController.connect(this.owner, this);
    }
}
