package listeners

/** The storage-not-ready dialog's "open settings" button: opens the app's settings page. */
interface StorageNotReadyListener {
    fun openAppSettings()
}
