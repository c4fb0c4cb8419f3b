/*
 * Carries the suspended state of S3Uploader.queryOnIo. Each resume stores the result, marks label,
 * and calls queryOnIo again with this continuation so it can continue from the saved step.
 */
package app.s3upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final S3Uploader owner;

    public SuspendContinuation(S3Uploader s3Uploader, Continuation continuation) {
        super(continuation);
        this.owner = s3Uploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label, which hold the step reached, intact.
        this.label |= Integer.MIN_VALUE;
        Object queryOnIo = owner.queryOnIo(null, null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller stays suspended; any other
        // value is wrapped before returning.
        return queryOnIo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? queryOnIo : new we.i_2(queryOnIo);
    }
}
