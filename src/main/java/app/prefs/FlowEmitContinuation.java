/*
 * Continuation state used while FlowValueCollector.emit is suspended. When resumed, it stores the
 * result and calls emit again with itself and a null value.
 */
package app.prefs;

import files.FlowValueCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowValueCollector collector;

    public FlowEmitContinuation(FlowValueCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is Kotlin's usual marker that this continuation is being
        // resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
