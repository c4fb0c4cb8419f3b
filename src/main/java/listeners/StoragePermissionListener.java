package listeners;

/**
 * Called by AppHelpers when the user presses the storage permission dialog's allow button.
 */
public interface StoragePermissionListener {
    void requestStoragePermission();
}
