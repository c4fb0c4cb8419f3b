/*
 * Holds the state of SubscriptionProcessor.process between suspensions: the mutex, subscriber
 * maps, iterator position and current subscriber type. invokeSuspend stores the resume value, sets
 * the label's sign bit and calls process again with this continuation.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {

    public final SubscriptionProcessor owner;

    public Mutex mutex;
    public Map subscribers;
    public Iterator iterator;
    public Map subscriberMap;
    public Object savedValue;
    public SubscriberType subscriberType;
    public Object response;
    public int label;

    public ProcessingContinuation(SubscriptionProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.response = response;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
