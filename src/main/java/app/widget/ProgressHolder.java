/*
 * Holds a ProgressBar as a progress callback and declares no methods of its own.
 */
package app.widget;

import android.widget.ProgressBar;

import callbacks.ProgressCallback;

public final class ProgressHolder
        implements ProgressCallback {
    public final ProgressBar progressBar;

    public ProgressHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
