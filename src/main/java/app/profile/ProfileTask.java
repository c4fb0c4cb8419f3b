/*
 * Runs the install check off the calling thread by resubmitting itself. The first run wraps the
 * same context in a type 1 task for a new pool, and that run calls Checks.install with a
 * ThreadExecutor(13), the default callback and false.
 */
package app.profile;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executors.ThreadExecutor;

import install.Checks;

// Type 0 hands the work to a single background thread; any other type does the work.
public final class ProfileTask implements Runnable {

    public final int type;

    public final Context context;

    public ProfileTask(final Context context, final int n) {
        this.type = n;
        this.context = context;
    }

    @Override
    public final void run() {
        final int type = this.type;
        final Context context = this.context;
        if (type != 0) {
            Checks.install(context, new ThreadExecutor(13), Checks.defaultCallback, false);
            return;
        }
        // A core size of 0, a maximum of 1 and a zero keep-alive give one worker that exits as
        // soon as the queue is empty.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        final ProfileTask profileTask = new ProfileTask(context, 1);
        threadPoolExecutor.execute(profileTask);
    }
}
