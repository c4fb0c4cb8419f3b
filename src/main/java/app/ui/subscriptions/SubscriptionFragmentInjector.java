package app.ui.subscriptions;

/**
 * Injector of the subscription fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface SubscriptionFragmentInjector {
}
