/*
 * Holds one untyped app-wide LiveData in a static field.
 */
package app.pager;

import androidx.lifecycle.MutableLiveData;

public abstract class ViewPagerStateHolder {
    public static final MutableLiveData sharedState = new MutableLiveData();
}
