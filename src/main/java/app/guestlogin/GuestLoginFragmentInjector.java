package app.guestlogin;

/**
 * Injector of GuestLoginFragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface GuestLoginFragmentInjector {
}
