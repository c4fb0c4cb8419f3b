package app.tracking;

import android.view.View;

import org.json.JSONObject;

/**
 * Tracker for a view.
 */
public interface ViewTracker {

    /**
     * Collect data for a view.
     *
     * @param view The view to collect data for.
     * @return The collected view data.
     */
    JSONObject collectViewData(View view);

    /**
     * Writes into the given jsonObject in place and returns nothing, unlike collectViewData.
     */
    void fillViewData(View rootView, JSONObject jsonObject, ViewDataCallback callback, boolean isDebugMode, boolean ignoreWebView);
}
