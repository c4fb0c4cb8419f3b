package app.selection.ui;

/**
 * Injector of the documents fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface DownloadNavigationCoroutine {
}
