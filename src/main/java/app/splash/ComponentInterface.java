package app.splash;

/**
 * Injector of SplashScreenFragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface ComponentInterface {
}
