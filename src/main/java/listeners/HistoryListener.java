package listeners;

/**
 * The plan screens' subscription listener (0 plan screen, 1 premium screen); it takes no action
 * of its own, the screens being fed through ListenerConfig.
 */
public final class HistoryListener {
    public final int kind;

    public HistoryListener(int kind) {
        this.kind = kind;
    }
}
