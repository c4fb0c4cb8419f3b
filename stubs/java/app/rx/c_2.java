// Bridge: the obfuscated name (app.rx.c_2) the first commit's Java code gives RxJava 2's
// io.reactivex.internal.disposables.DisposableHelper: isDisposed and dispose hand on to it.
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    public static boolean isDisposed(Disposable disposable) {
        return DisposableHelper.isDisposed(disposable);
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }
}
