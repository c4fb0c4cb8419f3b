package helpers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.common.AppUtils.Companion.hide as appHide
import app.util.common.AppUtils.Companion.setOnClickAction as appSetOnClickAction
import com.bumptech.glide.AppHelpers
import listeners.AllFilesAccessListener

/*
 * AppUtils' and AppHelpers' helpers under the names the audio tab imports them by (helpers.*);
 * each hands on to them.
 */
fun View.hide() = appHide()

fun View.setOnClickAction(eventKey: String?, listener: (View) -> Any?) = appSetOnClickAction(eventKey, listener)

fun FragmentActivity.showAllFilesAccessDialog(listener: AllFilesAccessListener) = AppHelpers.showAllFilesAccessDialog(this, listener)
