// Bridge: another name (app.coroutine.ContinuationBase) the first commit's Java continuation
// classes give kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib): the
// constructor hands the completion on to ContinuationImpl's.
package app.coroutine;

import app.coroutines.context.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {

    public ContinuationBase(Continuation2 completion) {
        super(completion);
    }
}
