package app.s3upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of an S3 client build: passes true to the wrapped function. kind only tells the
 * call sites apart.
 */
public final class BooleanCallback implements Function0<Unit> {
    public final int kind;
    public final Function1 callback;

    public BooleanCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Unit invoke() {
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
