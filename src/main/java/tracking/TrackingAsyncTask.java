/*
 * An AsyncTask base that, once its result reaches the main thread, clears the current task of its
 * TaskQueue, if one is set, and calls runNext on it, so queued tracking tasks follow one another.
 */
package tracking;

import android.os.AsyncTask;

import app.util.common.StateHolder;
import app.util.common.TaskQueue;

public abstract class TrackingAsyncTask extends AsyncTask {
    public final StateHolder context;
    public TaskQueue callback;

    public TrackingAsyncTask(StateHolder context) {
        this.context = context;
    }

    public void deliverResult(String str) {
        TaskQueue queue = this.callback;
        if (queue != null) {
            queue.currentTask = null;
            queue.runNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
