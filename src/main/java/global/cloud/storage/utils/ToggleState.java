/*
 * A mutable holder for one on/off flag, which starts as false.
 */
package global.cloud.storage.utils;

public final class ToggleState {
    public boolean enabled;
}
