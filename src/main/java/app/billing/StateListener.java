package app.billing;

/**
 * A listener registered for the billing connection state; ViewModelNotifier updates each one's
 * view model when the connection is set up.
 */
public interface StateListener {
}
