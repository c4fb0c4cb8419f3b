/*
 * Marks the shared holder dirty while holding the holder's monitor, then calls its flush after
 * leaving that lock.
 */
package app.state;

public final class StateNotifier {

    public final StateHolder target;

    public StateNotifier(StateHolder target) {
        this.target = target;
    }

    public final void applyUpdate() {
        synchronized (target) {
            target.dirty = true;
        }

        target.flush();
    }
}
