package app.onboard;

/**
 * Injector of OnBoardSecondFragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface OnBoardSecondFragmentInjector {
}
