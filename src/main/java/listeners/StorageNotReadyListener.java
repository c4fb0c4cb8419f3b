package listeners;

/**
 * Called by AppHelpers when the user presses the storage-not-ready dialog's open-settings button.
 */
public interface StorageNotReadyListener {
    void openAppSettings();
}
