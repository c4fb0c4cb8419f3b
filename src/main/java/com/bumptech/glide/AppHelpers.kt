/*
 * Collects standalone helpers in one singleton: precondition and thread checks that throw on
 * failure, tagged logging, Base64 and hand-built JSON encoding, sRGB-aware colour blending, Bundle
 * comparison, Parcel and SQLite reads, runtime permission plus app-op checks, drawable tinting and
 * ad error construction. Most functions take everything they need as arguments and do not depend
 * on each other. interpolateColor converts channels through srgbToLinear and linearToSrgb, and
 * logDebug and logError both build their tag with buildLogTag. Four show*Dialog methods build a
 * non-cancelable, 90%-wide dialog from a data-binding layout and hand its buttons to AppUtils
 * click actions. The only shared state is the two mutable fields, which are exposed as static Java
 * fields that any caller can read or overwrite.
 */
package com.bumptech.glide

import android.app.Dialog
import android.os.Build
import android.os.Binder
import android.content.pm.PackageManager
import android.app.AppOpsManager
import android.content.Context
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.os.Looper
import android.util.Log
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.os.Handler
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.PermissionChecker
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.ActionDispatcher
import app.databinding.OpenSettingsDialogBinding
import app.databinding.PermissionDialogBinding2
import app.databinding.PermissionDialogBinding5
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.utils.DialogDismissClickListener
import listeners.AllFilesAccessListener
import listeners.CameraPermissionListener
import listeners.StorageNotReadyListener
import listeners.StoragePermissionListener
import com.google.android.gms.ads.AdError
import app.util.common.AppUtils
import java.util.Collections
import java.util.Objects
import java.lang.reflect.Array as JavaArray
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.util.Pair
import androidx.lifecycle.Lifecycle
import app.dispatch3.ResultDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.regex.Pattern

object AppHelpers {
    /**
     * The free upload limit (KB) the pager screen checks: the dashboard sets 2,000,000 and a watched
     * rewarded ad raises it to 5,000,000.
     */
    @JvmField
    var freeUploadLimit = 2000000L

    @JvmField
    var defaultTag = "$20"


    /**
     * Writes m as a flat JSON object whose values are all strings, in the HashMap's iteration
     * order; keys and values are copied verbatim between quotes and a null value becomes a bare
     * null, so {a="1", b=null} gives {"a":"1","b":null} or the reverse order, and an empty map
     * yields {}.
     */
    fun appendJsonMap(sb: StringBuilder, m: HashMap<String, String?>) {
        sb.append("{")
        var first = true
        for (key in m.keys) {
            // The first flag puts a comma before every entry except the first, so no trailing
            // comma appears.
            if (!first) sb.append(",")
            first = false
            val value = m[key]
            sb.append("\"")
            sb.append(key)
            sb.append("\":")
            if (value == null) {
                sb.append("null")
            } else {
                sb.append("\"")
                sb.append(value)
                sb.append("\"")
            }
        }
        sb.append("}")
    }

    fun decodeUrlSafeBase64(encoded: String?): ByteArray? {
        // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING from android.util.Base64, so the input uses -
        // and _ instead of + and / and may omit = padding; null returns null, while malformed text
        // makes Base64.decode throw IllegalArgumentException.
        return if (encoded == null) null else Base64.decode(encoded, 11)
    }

    fun encodeUrlSafeBase64(bytes: ByteArray?): String? {
        // Uses the same flags as decodeUrlSafeBase64, so its output decodes there; the result has
        // no line breaks and no trailing = padding.
        return if (bytes == null) null else Base64.encodeToString(bytes, 11)
    }

    fun encodeBase64(bytes: ByteArray?): String? {
        // Flag 0 is Base64.DEFAULT: the standard alphabet with padding, and the encoder inserts a
        // newline after every 76 output characters.
        return if (bytes == null) null else Base64.encodeToString(bytes, 0)
    }


    /**
     * These precondition helpers return nothing and only throw: checkNotNull raises
     * NullPointerException, checkState IllegalStateException and checkArgument
     * IllegalArgumentException.
     */
    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw NullPointerException("null reference")
        }
    }

    fun checkNotNull(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    fun checkState(expression: Boolean, errorMessage: String?) {
        // Calling toString() on a null errorMessage yields the text "null" rather than a null
        // message.
        if (!expression) {
            throw IllegalStateException(errorMessage.toString())
        }
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }


    fun checkNotEmpty(value: String?) {
        // TextUtils.isEmpty treats both null and "" as empty; a string of spaces passes.
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
    }


    fun checkNotEmpty(value: String?, errorMessage: String?) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(errorMessage)
        }
    }


    fun checkNotMainThread(errorMessage: String) {
        // Looper.myLooper() is null on threads without a looper, so such background threads pass
        // this check and fail checkMainThread below.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException(errorMessage)
        }
    }


    fun checkMainThread(errorMessage: String) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException(errorMessage)
        }
    }


    fun checkLooperThread(handler: Handler) {
        // Compares the caller's looper with the handler's; the message names both threads, e.g.
        // "Must be called on main thread, but got null current looper." when called from a thread
        // without a looper.
        val looper = Looper.myLooper()
        if (looper != handler.looper) {
            val currentLooper = if (looper != null) looper.thread.name else "null current looper"
            val requiredLooper = handler.looper.thread.name
            throw IllegalStateException(
                "Must be called on " +
                        requiredLooper +
                        " thread, but got " +
                        currentLooper +
                        "."
            )
        }
    }


    fun checkNotGoogleApiHandlerThread() {
        // Only threads that have a looper are inspected; a thread without one never throws here.
        val looper = Looper.myLooper()
        if (looper != null) {
            val name = looper.thread.name
            if (name == "GoogleApiHandler" || (name != null && name.equals("GoogleApiHandler"))) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
            }
        }
    }

    fun buildLogTag(logTag: String): String {
        // For example "Upload" becomes "TRuntime.Upload"; logDebug and logError both use it, so
        // one tag's log level governs both.
        return "TRuntime.$logTag"
    }

    fun logDebug(loggingEnabled: Any?, logTag: String, message: String) {
        val tag = buildLogTag(logTag)
        // The isLoggable check skips formatting when debug logging is off for the tag; message is
        // a format string whose only argument is loggingEnabled, so "enabled=%s" with true logs
        // "enabled=true".
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(message, loggingEnabled))
        }
    }


    fun logError(logTag: String, message: String, throwable: Exception) {
        val tag = buildLogTag(logTag)
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable)
        }
    }


    /**
     * Applies the sRGB encoding curve to one channel in 0..1: a straight line at or below
     * 0.0031308 and a 1/2.4 power above it, so 0.5 gives about 0.735.
     */
    fun linearToSrgb(linear: Float): Float {
        return if (linear <= 0.0031308f) {
            12.92f * linear
        } else {
            (1.055f
                    * Math.pow(linear.toDouble(), (1 / 2.4f).toDouble())
                    - 0.055f).toFloat()
        }
    }


    /**
     * Inverse of linearToSrgb: values at or below 0.04045 are divided by 12.92, and 0.5 gives
     * about 0.214.
     */
    fun srgbToLinear(srgb: Float): Float {
        return if (srgb <= 0.04045f) {
            srgb / 12.92f
        } else {
            Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }
    }


    /**
     * Blends two ARGB ints at fraction, where 0 reproduces startColor and 1 endColor up to
     * rounding; colour channels are mixed in linear light while alpha is mixed directly.
     */
    fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
        // Identical colours return unchanged, skipping the float round trip.
        if (startColor == endColor) {
            return startColor
        }
        val startA: Float = (startColor shr 24 and 0xff) / 255.0f
        var startR: Float = (startColor shr 16 and 0xff) / 255.0f
        var startG: Float = (startColor shr 8 and 0xff) / 255.0f
        var startB: Float = (startColor and 0xff) / 255.0f

        // Extract the ARGB components of the end color
        val endA: Float = (endColor shr 24 and 0xff) / 255.0f
        var endR: Float = (endColor shr 16 and 0xff) / 255.0f
        var endG: Float = (endColor shr 8 and 0xff) / 255.0f
        var endB: Float = (endColor and 0xff) / 255.0f

        // Convert from sRGB to linear
        startR = srgbToLinear(startR)
        startG = srgbToLinear(startG)
        startB = srgbToLinear(startB)
        endR = srgbToLinear(endR)
        endG = srgbToLinear(endG)
        endB = srgbToLinear(endB)

        // Compute the interpolated color in linear space
        var a: Float = startA + fraction * (endA - startA)
        // Mixing in linear space makes the midpoint of black 0xFF000000 and white 0xFFFFFFFF come
        // out as 0xFFBCBCBC, because linear 0.5 encodes to 188, instead of the 0xFF808080 a plain
        // sRGB average would give.
        var r: Float = startR + fraction * (endR - startR)
        var g: Float = startG + fraction * (endG - startG)
        var b: Float = startB + fraction * (endB - startB)

        // Convert back to sRGB in the [0..255] range
        a *= 255.0f
        r = linearToSrgb(r) * 255.0f
        g = linearToSrgb(g) * 255.0f
        b = linearToSrgb(b) * 255.0f
        // Rounded channels are shifted back into place; an alpha of 255 shifted by 24 sets the
        // sign bit, which is the normal Int form of an opaque colour.
        return Math.round(a) shl 24 or
                (Math.round(r) shl 16) or
                (Math.round(g) shl 8) or
                Math.round(b)
    }

    fun requesterTypeCode(type: String?): String? {
        // Null or empty input maps to "unspecified", the nine names requester_type_0 to
        // requester_type_8 map to their digit, and anything else is returned unchanged, so
        // "custom" stays "custom".
        return if (TextUtils.isEmpty(type)) {
            "unspecified"
        } else when (type) {
            "requester_type_0" -> "0"
            "requester_type_1" -> "1"
            "requester_type_2" -> "2"
            "requester_type_3" -> "3"
            "requester_type_4" -> "4"
            "requester_type_5" -> "5"
            "requester_type_6" -> "6"
            "requester_type_7" -> "7"
            "requester_type_8" -> "8"
            else -> type
        }
    }

    /**
     * Retrieves the current set of columns (ie names of fields) of a database table
     */
    fun getColumnNames(sqLiteDatabase: SQLiteDatabase, tableName: String): HashSet<String> {
        // LIMIT 0 returns no rows but the cursor still carries the result's column names, so the
        // schema is read without scanning data; if the table is missing, rawQuery throws
        // SQLiteException before the try, when there is no cursor to close.
        val cursor = sqLiteDatabase.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
        try {
            val hashSet = HashSet<String>()
            val columnNames = cursor.columnNames
            Collections.addAll(hashSet, *columnNames)
            return hashSet
        } finally {
            // The finally block closes the cursor even if reading the names throws.
            cursor.close()
        }
    }


    /**
     * Deep equality for two Bundles: both null counts as equal, exactly one null as different.
     */
    fun areBundlesEqual(bundle: Bundle?, bundle2: Bundle?): Boolean {
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null
        }

        // Equal sizes plus every key of the first being present in the second means both hold the
        // same key set.
        if (bundle.size() != bundle2.size()) {
            return false
        }

        for (key in bundle.keySet()) {
            if (!bundle2.containsKey(key)) {
                return false
            }
            val value1 = bundle[key]
            val value2 = bundle2[key]
            if (value1 == null || value2 == null) {
                if (value1 != null || value2 != null) {
                    return false
                }
            } else if (value1 is Bundle) {
                // Nested Bundles are compared recursively by this same method.
                if (!(value2 is Bundle) || !areBundlesEqual(value1, value2)) {
                    return false
                }
            } else if (value1.javaClass.isArray) {
                // Arrays are walked through java.lang.reflect.Array, so primitive arrays work too:
                // two IntArrays holding 1, 2 are equal here though IntArray.equals compares
                // identity; an array inside an array is still compared with equals.
                val length: Int = JavaArray.getLength(value1)
                if (!value2.javaClass.isArray || length != JavaArray.getLength(value2)) {
                    return false
                }
                for (i in 0 until length) {
                    if (!Objects.equals(JavaArray.get(value1, i), JavaArray.get(value2, i))) {
                        return false
                    }
                }
            } else if (!value1.equals(value2)) {
                // Any other value is compared with its own equals.
                return false
            }
        }

        return true
    }

    fun readNullableParcelable(
        parcel: Parcel?,
        creator: Parcelable.Creator<*>
    ): Any? {
        // Reads an int presence flag stored before the object: 0 means null was written, any other
        // value means creator reads the object that follows; a null parcel throws
        // NullPointerException at the !!.
        val present: Int = parcel!!.readInt()
        return if (present == 0) null else creator.createFromParcel(parcel)
    }

    /**
     * Returns state + 1 when state is 0 to 5, found by scanning candidates, and 1 for anything
     * else: state 2 gives 3, while 6 or -1 give 1.
     */
    fun resolveIndex(state: Int): Int {
        val candidates = intArrayOf(1, 2, 3, 4, 5, 6)
        var i = 0
        val count = candidates.size
        while (i < count) {
            val value = candidates[i]
            if (value - 1 == state) {
                return value
            }
            i++
        }
        return 1
    }

    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
        // The returned scope is tied to the owner's lifecycle, so coroutines launched in it are
        // cancelled when the owner is destroyed.
        return owner.lifecycleScope
    }

    /**
     * Builds and shows a modal dialog from layout_storage_not_ready; setCancelable(false) keeps
     * back presses and outside touches from closing it, so only its controls can. The close image
     * gets a DialogDismissClickListener bound to this dialog, and the button an ActionDispatcher
     * holding listener and dialog.
     */
    @JvmStatic
    fun showStorageNotReadyDialog(activity: FragmentActivity, listener: StorageNotReadyListener) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(activity)
        val view: OpenSettingsDialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_storage_not_ready, null, false
        )
        dialog.setContentView(view.root)

        // Set the width of the dialog to 90% of the screen width
        val displayMetrics = activity.resources.displayMetrics
        // 90% of the screen width, truncated: a 1080 px wide display gives 972 px, while the
        // height wraps the content.
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        AppUtils.setOnClickAction(
            view.imageView,
            activity.getString(R.string.user_click_on_storage_not_ready_dialog_close_button),
            DialogDismissClickListener(dialog,10)
        )

        AppUtils.setOnClickAction(
            view.button,
            activity.getString(R.string.user_click_on_storage_not_ready_dialog_open_settings_button),
            ActionDispatcher(21,listener, dialog)
        )

        dialog.show()
    }

    /**
     * Same construction as showStorageNotReadyDialog but with the dialog_all_files_access_detail
     * layout; the first button dismisses through DialogDismissClickListener and the second hands
     * listener and dialog to an ActionDispatcher.
     */
    @JvmStatic
    fun showAllFilesAccessDialog(activity: FragmentActivity, listener: AllFilesAccessListener) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(activity)
        val view: PermissionDialogBinding2 = DataBindingUtil.inflate(
            inflater, R.layout.dialog_all_files_access_detail, null, false
        )
        dialog.setContentView(view.root)

        // Set the width of the dialog to 90% of the screen width
        val displayMetrics = activity.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        AppUtils.setOnClickAction(view.firstButton, "storage_permission_cancel_btn_click", DialogDismissClickListener(dialog,7))
        AppUtils.setOnClickAction(view.secondButton, "storage_permission_allow_btn_click", ActionDispatcher(18,listener, dialog))

        dialog.show()
    }

    /**
     * Uses dialog_permission_detail and fills its two text views from camera string resources
     * before wiring the buttons: positiveButton to a DialogDismissClickListener and negativeButton
     * to an ActionDispatcher with listener.
     */
    @JvmStatic
    fun showCameraPermissionDialog(activity: FragmentActivity, listener: CameraPermissionListener) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(activity)
        val view: PermissionDialogBinding5 = DataBindingUtil.inflate(
            inflater, R.layout.dialog_permission_detail, null, false
        )
        dialog.setContentView(view.root)

        // Set the width of the dialog to 90% of the screen width
        val displayMetrics = activity.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        view.messageText.setText(activity.resources.getString(R.string.camera_permission))
        view.titleText.setText(activity.resources.getString(R.string.camera_permission_detail))
        AppUtils.setOnClickAction(
            view.positiveButton,
            activity.getString(R.string.user_click_on_permission_camera_cancel_button),
            DialogDismissClickListener(dialog,9)
        )
        AppUtils.setOnClickAction(
            view.negativeButton,
            activity.getString(R.string.user_click_on_permission_camera_agree_button),
            ActionDispatcher(20,listener, dialog)
        )

        dialog.show()
    }

    /**
     * Reuses the dialog_permission_detail layout without setting its texts, so it shows whatever
     * text the layout itself defines; the buttons are wired as in showCameraPermissionDialog.
     */
    @JvmStatic
    fun showStoragePermissionDialog(activity: FragmentActivity, listener: StoragePermissionListener) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(activity)
        val view: PermissionDialogBinding5 = DataBindingUtil.inflate(
            inflater, R.layout.dialog_permission_detail, null, false
        )
        dialog.setContentView(view.root)

        // Set the width of the dialog to 90% of the screen width
        val displayMetrics = activity.resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )


        AppUtils.setOnClickAction(view.positiveButton, "storage_permission_cancel_btn_click", DialogDismissClickListener(dialog,4))
        AppUtils.setOnClickAction(view.negativeButton, "storage_permission_allow_btn_click", ActionDispatcher(15,listener, dialog))

        dialog.show()
    }


    /**
     * Thin wrappers over DrawableCompat; the tint is applied to the given drawable object itself.
     */
    fun tintDrawable(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }


    fun tintDrawableList(drawable: Drawable, colorStateList: ColorStateList?) {
        DrawableCompat.setTintList(drawable, colorStateList)
    }


    fun tintDrawableMode(drawable: Drawable, tintMode: PorterDuff.Mode?) {
        // A null tintMode throws NullPointerException at the !! before DrawableCompat is reached.
        DrawableCompat.setTintMode(drawable, tintMode!!)
    }

    /**
     * Returns a PermissionChecker code for this process: PERMISSION_DENIED if the runtime
     * permission is not held, otherwise the outcome of the permission's app op, if it has one.
     */
    fun checkPermissionAndOp(context: Context, permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName = context.packageName
        val permissionCheck = context.checkPermission(permission, pid, uid)
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED
        }
        val op = AppOpsManagerCompat.permissionToOp(permission)
        if (op == null) {
            // Permissions with no matching app op are granted on the runtime check alone.
            return PermissionChecker.PERMISSION_GRANTED
        }
        // Falls back to the first package registered for this uid when the context has no package
        // name; no package at all means denied.
        if (packageName == null) {
            val packageNames = context.packageManager.getPackagesForUid(uid)
            if (packageNames == null || packageNames.size <= 0) {
                return PermissionChecker.PERMISSION_DENIED
            }
            packageName = packageNames[0]
        }
        val mode: Int
        // callingUid and uid both come from Process.myUid(), so the branch turns on whether
        // packageName is still the context's own package; the fallback path above never matches
        // and goes to noteProxyOpNoThrow.
        val callingUid: Int = Process.myUid()
        val callingPackage: String? = context.packageName
        mode = if (callingUid == uid && Objects.equals(callingPackage, packageName)) {
            // From API 29 the op is checked twice without being noted, first for
            // Binder.getCallingUid() with packageName, then for this uid with opPackageName; both
            // must be allowed, since a non-allowed first result is kept as is.
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                var appOpsMode = appOpsManager.checkOpNoThrow(
                    op,
                    Binder.getCallingUid(),
                    packageName
                )
                if (appOpsMode == AppOpsManager.MODE_ALLOWED) {
                    appOpsMode =
                        appOpsManager.checkOpNoThrow(
                            op,
                            uid,
                            context.opPackageName
                        )
                }
                appOpsMode
            } else {
                // Below API 29 the proxy op goes through AppOpsManagerCompat.noteProxyOpNoThrow,
                // which notes the access as well as checking it.
                AppOpsManagerCompat.noteProxyOpNoThrow(
                    context,
                    op,
                    packageName
                )
            }
        } else {
            AppOpsManagerCompat.noteProxyOpNoThrow(
                context,
                op,
                packageName
            )
        }
        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, is reported as
        // PERMISSION_DENIED_APP_OP rather than PERMISSION_DENIED.
        return if (mode != AppOpsManager.MODE_ALLOWED) {
            PermissionChecker.PERMISSION_DENIED_APP_OP
        } else {
            PermissionChecker.PERMISSION_GRANTED
        }
    }

    /**
     * Both builders create a Google Mobile Ads AdError with the given code and message, differing
     * only in the fixed domain string naming where the error originates.
     */
    fun createMintegralAdError(code: Int, message: String): AdError {
        return AdError(code, message, "com.google.ads.mediation.mintegral")
    }

    fun createMbridgeAdError(code: Int, message: String): AdError {
        return AdError(code, message, "com.mbridge.msdk")
    }

}
