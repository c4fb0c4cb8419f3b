package listeners;

/**
 * Called by AppHelpers when the user presses the all-files-access dialog's allow button.
 */
public interface AllFilesAccessListener {
    void requestAllFilesAccess();
}
