package app.pager;

import androidx.lifecycle.h0_2;

/**
 * A single static instance, shared by every user for the life of the process.
 */
public abstract class ViewPagerStateHolder {
    public static final h0_2 sharedState = new h0_2();
}
