// Bridge: the obfuscated name (cf.c_2) the first commit's Java continuation classes give
// kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), beside cf.h_2 (SuspendLambda):
// the constructor hands the completion on to ContinuationImpl's.
package cf;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements af.e_2 {

    public c_2(af.e_2 completion) {
        super(completion);
    }
}
