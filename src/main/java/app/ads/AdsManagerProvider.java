/*
 * Returns one shared AdsManager, creating it in AdsManager.mInstance on the first call and reusing
 * that instance on later calls.
 */
package app.ads;

import global.cloud.storage.admobads.AdsManager;

public final class AdsManagerProvider {
    public static AdsManager getInstance() {
        if (AdsManager.mInstance == null) {
            AdsManager.mInstance = new AdsManager();
        }
        return AdsManager.mInstance;
    }
}
