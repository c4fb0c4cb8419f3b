/*
 * Completes a CompletableDeferred with a Boolean when called as a one-argument function. This
 * bridges a callback that delivers a Boolean into a coroutine that awaits the deferred.
 */
package app.s3upload;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;

public final class CompleteDeferredAction implements Function1 {
    public final int kind;
    public final CompletableDeferred deferred;

    public CompleteDeferredAction(CompletableDeferred completableDeferred, int i) {
        this.kind = i;
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        CompletableDeferred completableDeferred = this.deferred;
        // Every kind unboxes obj as a Boolean, so a null or non-Boolean argument throws. A second
        // call finds the deferred already complete, and complete returns false without changing
        // it.
        switch (i) {
            case 0:
                completableDeferred.complete(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                completableDeferred.complete(((Boolean) obj).booleanValue());
                return unit;
            default:
                completableDeferred.complete(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
