package app.util.common

import android.content.Context
import android.view.View
import app.util.common.AppUtils.Companion.isNetworkAvailable as appIsNetworkAvailable
import app.util.common.AppUtils.Companion.setOnClickAction as appSetOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar as appShowSnackbar

/*
 * AppUtils' hide and click helpers as top-level functions of this package, under the names the
 * video tab and the pager screen import them by (app.util.common.hide, setOnClickAction,
 * formatFileSize, isNetworkAvailable, showSnackbar).
 */
fun View.hide() = AppUtils.hide(this)

fun View.setOnClickAction(eventKey: String?, listener: (View) -> Any?) = appSetOnClickAction(eventKey, listener)

fun formatFileSize(size: Long): String = AppUtils.formatFileSize(size)

fun Context.isNetworkAvailable(): Boolean = appIsNetworkAvailable()

fun View.showSnackbar(message: String, duration: Int) = appShowSnackbar(message, duration)
