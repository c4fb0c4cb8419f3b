/*
 * Stages of an upload: initial state, then completion or cancellation.
 */
package global.cloud.storage.models.enums;

public enum UploaderCurrentState {
    InitialState,
    Uploading,
    UploadCompleted,
    CANCELLED
}
