package app.rx;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Two slots; dispose marks each one DISPOSED so later replaceAt calls dispose their argument
 * instead of storing it.
 */
public final class DisposableArray extends AtomicReferenceArray implements Disposable {
    public DisposableArray() {
        super(2);
    }

    // Stores the resource at the index and disposes the one it replaces; disposes the new one if already disposed.
    public final boolean replaceAt(int i, Disposable resource) {
        Disposable previous;
        do {
            previous = (Disposable) get(i);
            if (previous == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
        } while (!compareAndSet(i, previous, resource));
        if (previous != null) {
            previous.dispose();
            return true;
        }
        return true;
    }

    @Override
    public final void dispose() {
        // Only slot 0 is checked as a shortcut; slot 1 is still handled by the loop.
        if (get(0) == DisposableHelper.DISPOSED) {
            return;
        }
        int length = length();
        for (int i = 0; i < length; i++) {
            Disposable current = (Disposable) get(i);
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                Disposable previous = (Disposable) getAndSet(i, disposed);
                if (previous != disposed && previous != null) {
                    previous.dispose();
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }
}
