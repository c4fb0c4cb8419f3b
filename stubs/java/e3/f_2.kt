// Bridge: the name (e3.f_2) the video tab gives the app's View.gone() helper
// (app.util.common.AppUtils): F hides a view.
package e3

import android.view.View
import app.util.common.AppUtils.Companion.gone

object f_2 {
    @JvmStatic
    fun F(view: View) = view.gone()
}
