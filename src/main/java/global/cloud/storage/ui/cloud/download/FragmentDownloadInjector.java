package global.cloud.storage.ui.cloud.download;

/**
 * Injector of FragmentDownload: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface FragmentDownloadInjector {
}
