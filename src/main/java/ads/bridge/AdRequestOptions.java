/*
 * Snapshots an AdRequestBuilder into a request description, wrapping its sets in read-only views
 * while sharing its bundles and ad id list by reference.
 */
package ads.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class AdRequestOptions {
    public long timestamp = 0L;
    public final ArrayList adIds;
    public final Set tags;
    public final Bundle extras;
    public final int genderType;
    public final Set markers;
    public final Bundle options;
    public final Set excluded;
    public final boolean debugEnabled;
    public final int timeoutMillis;

    public AdRequestOptions(AdRequestBuilder adRequestBuilder) {
        // Throws NullPointerException on a null builder before any field is read.
        adRequestBuilder.getClass();
        this.adIds = adRequestBuilder.adIds;
        // Unmodifiable views still reflect later changes to the builder's sets, and the bundles
        // and adIds are the builder's own objects, so finish filling the builder before building.
        this.tags = Collections.unmodifiableSet(adRequestBuilder.tags);
        this.extras = adRequestBuilder.extras;
        Collections.unmodifiableMap(adRequestBuilder.extrasMap);
        this.genderType = adRequestBuilder.genderType;
        this.markers = Collections.unmodifiableSet(adRequestBuilder.markers);
        this.options = adRequestBuilder.options;
        this.excluded = Collections.unmodifiableSet(adRequestBuilder.excluded);
        this.debugEnabled = adRequestBuilder.debugEnabled;
        this.timeoutMillis = adRequestBuilder.timeoutMillis;
    }
}
