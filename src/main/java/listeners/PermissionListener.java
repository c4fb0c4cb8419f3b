package listeners;

/**
 * A screen that asks for storage access: it answers both the all-files-access dialog and the
 * storage permission dialog.
 */
public interface PermissionListener extends AllFilesAccessListener, StoragePermissionListener {
}
