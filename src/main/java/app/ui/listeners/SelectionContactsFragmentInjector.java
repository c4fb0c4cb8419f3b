package app.ui.listeners;

/**
 * Injector of the contacts selection fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface SelectionContactsFragmentInjector {
}
