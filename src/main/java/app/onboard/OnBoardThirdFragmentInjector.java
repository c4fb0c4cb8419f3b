package app.onboard;

/**
 * Injector of OnBoardThirdFragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface OnBoardThirdFragmentInjector {
}
