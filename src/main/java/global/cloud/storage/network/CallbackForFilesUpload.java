/*
 * Receives upload progress as a whole percent along with the file name.
 */
package global.cloud.storage.network;

public interface CallbackForFilesUpload {
    void callBackUpdateProgress(int percent, String fileName);
}
