/*
 * Mutable accumulator for ad request settings; callers fill its public collections directly and
 * then pass it to AdRequestOptions.
 */
package ads.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet tags = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap extrasMap = new HashMap();
    public final HashSet markers = new HashSet();
    public boolean debugEnabled;
    public final Bundle options = new Bundle();
    public final HashSet excluded = new HashSet();
    public final ArrayList adIds = new ArrayList();
    /**
     * -1 is the unset default; the timeout is fixed at 60000 and cannot be changed per request.
     */
    public int genderType = -1;
    public final int timeoutMillis = 60000;
}
