/*
 * Sends a JSON view-hierarchy payload to the web views whose ids the task holds. doInBackground
 * builds the payload string off the main thread, and onPostExecute passes it to deliverResult,
 * which runs the script on matching sessions and then lets the queue move on. Mode 0 always sends
 * and marks sessions not visible. Any other mode skips a payload equal to the last one stored in
 * the state holder and marks sessions visible.
 */
package tracking;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import ac.WebViewRegistry;

import cc.AdState;
import cc.WebViewSession;

import dc.JsonUtils;

import app.util.common.StateHolder;

import x8.WebViewScriptRunner;

import yb.WebViewEntry;

public final class ViewabilityTask extends ImpressionTask {
    /**
     * 0 selects the not-visible path in every method, and any other value selects the visible
     * path.
     */
    public final int mode;

    @Override
    public final void deliverResult(String str) {
        switch (this.mode) {
            case 0:
                dispatchViewHierarchy(str);
                super.deliverResult(str);
                break;
            default:
                // TextUtils.isEmpty is also true for null, so a payload skipped as a duplicate
                // sends nothing.
                if (!TextUtils.isEmpty(str)) {
                    dispatchViewHierarchy(str);
                }
                // Called on both paths so the queue advances even when nothing was sent.
                super.deliverResult(str);
                break;
        }
    }

    public ViewabilityTask(StateHolder stateHolder, HashSet viewIds, JSONObject json, long startTime, int mode) {
        super(stateHolder, viewIds, json, startTime);
        this.mode = mode;
    }

    public final String buildPayload() {
        int mode = this.mode;
        JSONObject payload = this.json;
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                StateHolder stateHolder = this.context;
                // nothing is sent when the payload equals the last one
                if (JsonUtils.isEqual(payload, (JSONObject) stateHolder.state)) {
                    return null;
                }
                // Stored before returning, so the next task with an identical payload returns
                // null.
                stateHolder.state = payload;
                return payload.toString();
        }
    }

    public final void dispatchViewHierarchy(String str) {
        WebViewScriptRunner scriptRunner = WebViewScriptRunner.INSTANCE;
        HashSet viewIds = this.viewIds;
        int mode = this.mode;
        long startTime = this.startTime;
        switch (mode) {
            case 0:
                WebViewRegistry registry = WebViewRegistry.instance;
                if (registry != null) {
                    // Iterating an unmodifiable view means this loop can never remove entries from
                    // the registry.
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.entries).iterator(); iterator.hasNext();) {
                        WebViewEntry entry = (WebViewEntry) iterator.next();
                        if (viewIds.contains(entry.id)) {
                            WebViewSession session = entry.session;
                            // Only sessions not updated after this task started are changed: a
                            // startTime of 100 with a lastUpdateTime of 120 skips the session,
                            // while a startTime of 120 with a lastUpdateTime of 100 updates it.
                            // Sessions already not visible are skipped too, so the script runs
                            // once per change.
                            if (startTime >= session.lastUpdateTime && session.adState != AdState.AD_STATE_NOTVISIBLE) {
                                session.adState = AdState.AD_STATE_NOTVISIBLE;
                                scriptRunner.runScript(session.getWebView(), "setNativeViewHierarchy", str, session.sessionId);
                            }
                        }
                    }
                }
                break;
            default:
                WebViewRegistry visibleRegistry = WebViewRegistry.instance;
                if (visibleRegistry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(visibleRegistry.entries).iterator(); iterator.hasNext();) {
                        WebViewEntry entry = (WebViewEntry) iterator.next();
                        if (viewIds.contains(entry.id)) {
                            WebViewSession session = entry.session;
                            // Unlike mode 0 there is no state check here, so a session that is
                            // already visible gets the script again.
                            if (startTime >= session.lastUpdateTime) {
                                session.adState = AdState.AD_STATE_VISIBLE;
                                scriptRunner.runScript(session.getWebView(), "setNativeViewHierarchy", str, session.sessionId);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return buildPayload();
            default:
                return buildPayload();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                break;
            default:
                deliverResult((String) obj);
                break;
        }
    }
}
