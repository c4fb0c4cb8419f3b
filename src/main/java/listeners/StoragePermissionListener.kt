package listeners

/** The permission dialog's "allow" button: asks for the permissions. */
interface StoragePermissionListener {
    fun requestContactsPermission()
}
