package app.upload.transfer;

/**
 * Injector of the transfer screen: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface FragmentUploadTransferInjector {
}
