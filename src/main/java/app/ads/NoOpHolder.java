/*
 * Holds two app-wide LiveData slots for native ads, each starting as null and shared through
 * static access.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NoOpHolder {
    public static final MutableLiveData<NativeAd> noOpFirst = new MutableLiveData<>(null);
    public static final MutableLiveData<NativeAd> nativeAd = new MutableLiveData<>(null);
}
