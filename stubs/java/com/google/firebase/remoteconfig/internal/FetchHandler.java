// Stand-in for Firebase Remote Config (not served): fetches reach no backend, so a fetch settles at
// once with nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    public Task<Object> fetchAfter(long minimumFetchIntervalInSeconds, Task<?> previous, Map<String, String> headers) {
        return Tasks.forResult(null);
    }
}
