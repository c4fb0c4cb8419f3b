/*
 * A tracking task built without a state holder; in the background it clears the holder's saved
 * state when a holder is present, and it returns no result.
 */
package tracking;

public final class EmptyTrackingTask extends TrackingAsyncTask {
    @Override
    public final Object doInBackground(Object[] objArr) {
        if (this.context != null) {
            this.context.state = null;
        }
        return null;
    }

    protected EmptyTrackingTask() {
        super(null);
    }
}
