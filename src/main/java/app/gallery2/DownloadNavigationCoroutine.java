package app.gallery2;

/**
 * Injector of the video gallery fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface DownloadNavigationCoroutine {
}
