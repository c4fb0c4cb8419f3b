/*
 * Continuation object for a suspended emit on a Collector: when resumed, invokeSuspend saves the
 * result, sets the top bit of label, and re-enters flow.emit with null and itself.
 */
package userprefs;

import app.coroutine.ContinuationBase;
import app.coroutines.context.Continuation2;
import files.Collector;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Collector flow;

    public EmitContinuation(Collector flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
