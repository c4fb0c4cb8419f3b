package app.performance;

/**
 * Power mode options.
 */
public enum PowerMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    LOW_POWER,

    HIGH_SPEED
}
