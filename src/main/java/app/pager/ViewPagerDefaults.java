package app.pager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the shared DEFAULT_POSITION constant, the first page, 0, and the free upload limit in KB
 * (the dashboard sets 2,000,000; a watched rewarded ad raises it to 5,000,000).
 */
public abstract class ViewPagerDefaults {

    public static final int DEFAULT_POSITION = 0;
    public static long uploadLimitKb = 2000000L;

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
    }
}
