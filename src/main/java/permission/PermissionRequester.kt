package permission

import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX

/**
 * A runtime permission request as the contacts tab writes it:
 * request(permissions).onAccepted { }.onDenied { }.ask { }, on PermissionX. ask sends the request;
 * its block runs when the user is to be asked again (the rationale step).
 */
class PermissionRequester(private val fragment: Fragment) {
    private var permissions: List<String> = emptyList()
    private var accepted: () -> Unit = {}
    private var denied: () -> Unit = {}

    fun request(permissions: List<String>): PermissionRequester = apply { this.permissions = permissions }

    fun onAccepted(block: () -> Unit): PermissionRequester = apply { accepted = block }

    fun onDenied(block: () -> Unit): PermissionRequester = apply { denied = block }

    fun ask(again: () -> Unit) {
        PermissionX.init(fragment).permissions(permissions)
            .onExplainRequestReason { _, _ -> again() }
            .request { allGranted, _, _ -> if (allGranted) accepted() else denied() }
    }
}
