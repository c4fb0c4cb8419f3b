/*
 * Wraps one FileHandler call in a Runnable so it can be queued and run later; run() passes the
 * stored FileDirectory to the stored handler.
 */
package app.dispatch2;

import app.cloudfiles.FileDirectory;
import app.handlers.FileHandler;

public final class DispatchTask implements Runnable {

    public final int mode;
    public final FileHandler target;
    public final FileDirectory argument;

    public DispatchTask(FileHandler target, FileDirectory argument, int mode) {

        this.mode     = mode;
        this.target   = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        // The target is not checked at construction, so a null target throws NullPointerException
        // only when run() executes.
        int mode = this.mode;
        FileDirectory value = this.argument;
        FileHandler target = this.target;

        // Every mode hands the argument to the same handler.
        switch (mode) {

            default:
                target.handle(value);
                return;

            case 0:
                target.handle(value);
                return;
        }
    }
}
