package extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.util.common.AppUtils
import app.util.common.AppUtils.Companion.hide as appHide
import app.util.common.AppUtils.Companion.setOnClickAction as appSetOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar as appShowSnackbar

/*
 * AppUtils' view and screen helpers under the names and parameters the selection tabs import them
 * by (extensions.*); each hands on to AppUtils.
 */
fun View.setOnClickAction(actionText: String?, action: (View) -> Any?) = appSetOnClickAction(actionText, action)

fun View.hide() = appHide()

fun View.showSnackbar(message: String, duration: Int) = appShowSnackbar(message, duration)

fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

fun dismissChildDialog(fragment: Fragment, tag: String?) = AppUtils.dismissChildDialog(fragment, tag)
