/*
 * Lets one function object act both as an RxJava Consumer and as a Play services success listener,
 * so the same Function1 can be given to an Observable subscription or to a Task. The int kind is
 * stored at construction and switched on in both entry points. Each branch makes the same call, so
 * whichever interface the caller uses, the value reaches callback unchanged and exactly once.
 */
package app.s3upload;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;
import global.cloud.storage.ui.splash.SplashScreenFragment;

// Forwards both consumer and success-listener callbacks to the wrapped function.
public final class CallbackAdapter implements Consumer<Object>, OnSuccessListener<Object> {
    /**
     * Tag chosen by the creator: LoadListingCoroutine passes 0 and 1, and UploadCoroutine passes 2
     * and 3.
     */
    public final int kind;
    /**
     * Receives every value passed in; whatever it returns is ignored.
     */
    public final Function1 callback;

    public CallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 26 and the default all forward obj, so an adapter used for onNext items and
        // one used for onError throwables behave alike. Different handling for a kind has to go in
        // that kind's own case.
        switch (kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 28 and all other kinds forward the successful result the same way accept does.
        switch (kind) {
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
