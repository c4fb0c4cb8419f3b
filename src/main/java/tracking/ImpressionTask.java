/*
 * Base for tracking tasks that carry a set of view ids, a JSON payload and a start time alongside
 * the shared state holder.
 */
package tracking;

import java.util.HashSet;

import org.json.JSONObject;

import app.util.common.StateHolder;

public abstract class ImpressionTask extends TrackingAsyncTask {
    public final HashSet viewIds;
    public final JSONObject json;
    public final long startTime;

    public ImpressionTask(StateHolder stateHolder, HashSet viewIds, JSONObject json, long startTime) {
        super(stateHolder);
        // The ids are copied so that later changes to the caller's set do not alter this task.
        this.viewIds = new HashSet<>(viewIds);
        this.json = json;
        this.startTime = startTime;
    }
}
