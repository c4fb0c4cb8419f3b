package app.session;

/**
 * The subscriber types for the subscription processor.
 */
public enum SubscriberType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes any ordinal-based
     * value.
     */
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
}
