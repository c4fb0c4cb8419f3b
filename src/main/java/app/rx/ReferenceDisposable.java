package app.rx;

import de.b_2;

import app.rx.c_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposable extends AtomicReference implements b_2 {
    public ReferenceDisposable(ReferenceDisposable initial) {
        lazySet(initial);
    }

    /**
     * Reports the state of the reference currently held.
     */
    public final boolean isDisposed() {
        return c_2.isDisposed((b_2) get());
    }

    @Override
    public final void dispose() {
        c_2.dispose(this);
    }
}
