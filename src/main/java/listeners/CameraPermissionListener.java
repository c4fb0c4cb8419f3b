package listeners;

/**
 * Called by AppHelpers when the user presses the camera permission dialog's agree button.
 */
public interface CameraPermissionListener {
    void requestCameraPermission();
}
