package callbacks

/** Something that asks for a runtime permission. */
interface PermissionAction {
    fun requestPermission()
}
