/*
 * Holds a single constant, the default position 0, in an abstract class that can't be
 * instantiated.
 */
package app.pager;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ViewPagerDefaults {

    public static final int DEFAULT_POSITION = 0;

    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new ArrayList<>();
    }
}
