package dashboard

import app.dashboard.DashboardInvokeAction
import global.cloud.storage.ui.dashboard.CloudMainDashboard

/** The dashboard's banner has loaded: its loading placeholder is hidden. */
class BannerLoadCallback(private val dashboard: CloudMainDashboard, private val kind: Int) : () -> Unit {
    override fun invoke() {
        DashboardInvokeAction(dashboard, kind).invoke()
    }
}
