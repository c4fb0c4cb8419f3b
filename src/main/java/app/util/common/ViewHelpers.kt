package app.util.common

import android.view.View
import app.util.common.AppUtils.Companion.setOnClickAction as appSetOnClickAction

/*
 * AppUtils' hide and click helpers as top-level functions of this package, under the names the
 * video tab imports them by (app.util.common.hide, app.util.common.setOnClickAction).
 */
fun View.hide() = AppUtils.hide(this)

fun View.setOnClickAction(eventKey: String?, listener: (View) -> Any?) = appSetOnClickAction(eventKey, listener)
