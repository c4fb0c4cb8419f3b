package listeners

/**
 * A screen that can ask for the camera permission; the camera permission dialog calls it when the
 * user agrees.
 */
interface CameraPermissionListener {
    fun requestCameraPermission()
}
