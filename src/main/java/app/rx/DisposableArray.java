package app.rx;

import de.b_2;

import app.rx.c_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Two slots; dispose marks each one DISPOSED so later replaceAt calls dispose their argument
 * instead of storing it.
 */
public final class DisposableArray extends AtomicReferenceArray implements b_2 {
    public DisposableArray() {
        super(2);
    }

    // Stores the resource at the index and disposes the one it replaces; disposes the new one if already disposed.
    public final boolean replaceAt(int i, b_2 resource) {
        b_2 previous;
        do {
            previous = (b_2) get(i);
            if (previous == c_2.DISPOSED) {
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
        if (get(0) == c_2.DISPOSED) {
            return;
        }
        int length = length();
        for (int i = 0; i < length; i++) {
            b_2 current = (b_2) get(i);
            c_2 disposed = c_2.DISPOSED;
            if (current != disposed) {
                b_2 previous = (b_2) getAndSet(i, disposed);
                if (previous != disposed && previous != null) {
                    previous.dispose();
                }
            }
        }
    }
}
