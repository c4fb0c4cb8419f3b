package app.prefs;

import files.FlowValueCollector;

/**
 * Continuation for a suspended collector emit. It keeps the resume result and re-enters emit with
 * itself.
 */
public final class FlowEmitContinuation extends cf.c_2 {
    public int label;
    public Object result;
    public final FlowValueCollector collector;

    public FlowEmitContinuation(FlowValueCollector collector, af.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
