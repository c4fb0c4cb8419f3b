package callbacks

import listeners.StorageNotReadyListener

/** A screen whose permission dialog sends the user to the app's settings page (openAppSettings). */
interface PermissionCallbacks : StorageNotReadyListener
