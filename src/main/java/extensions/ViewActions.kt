package extensions

import android.view.View
import app.util.common.AppUtils.Companion.setOnClickAction as appSetOnClickAction

/** AppUtils' click helper under the name and parameters the contacts tab calls it by. */
fun View.setOnClickAction(actionText: String?, action: (View) -> Any?) = appSetOnClickAction(actionText, action)
