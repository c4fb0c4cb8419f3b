package app.s3upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback chosen by kind: the error kinds (1 and 4 for the Rx access requests, 2, 9,
 * 10 and 11 for the S3 client builds) print the error and pass false; every other kind passes its
 * value on unchanged.
 */
public final class ResponseCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 callback;

    public ResponseCallback(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 1:
            case 2:
            case 4:
            case 9:
            case 10:
            case 11:
                if (obj instanceof Throwable) {
                    ((Throwable) obj).printStackTrace();
                }
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
