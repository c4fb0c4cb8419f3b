/*
 * Callback that DownloadDialogClickHandler calls after the close button has dismissed the download
 * dialog.
 */
package global.cloud.storage.utils;

public interface DismissCallback {
   void onDone();
}
