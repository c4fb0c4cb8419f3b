package app.ads;

import androidx.lifecycle.h0_2;

public abstract class NoOpHolder {
    /**
     * Both holders start with null and, being final, always refer to the same objects.
     */
    public static final h0_2 noOpFirst = new h0_2(null);
    public static final h0_2 noOpSecond = new h0_2(null);
}
