package app.util.common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.m0_2
import androidx.fragment.app.x_2
import androidx.fragment.app.z1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.k1_2

import com.melmemex.cloudsbackup.storagespaceapp.R

import app.guestlogin.ViewModelFactoryLambda
import app.guestlogin.ViewModelStoreLambda

import data.FileList

import app.cloudfiles.y_2

import dg.e0_2
import dg.j0_2
import dg.n0_2
import dg.o0_2
import dg.p0_2
import dg.s0_2

import app.util.common.j_2
import app.util.common.q_2

import global.cloud.storage.utils.DebouncedClickListener

import session.s_2

import imageloader.ProgressRequestListener

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Subclasses implement encodeElement and encodeNonSerializableValue. Every primitive encoder
 * routes its boxed value to the latter.
 */
abstract class AppUtils {
    abstract fun encodeElement(descriptor: wf.g_2, index: Int)
    abstract fun encodeNonSerializableValue(value: Any)

    open fun encodeBoolean(value: Boolean) {
        encodeNonSerializableValue(value)
    }

    open fun encodeByte(value: Byte) {
        encodeNonSerializableValue(value)
    }

    open fun encodeChar(value: Char) {
        encodeNonSerializableValue(value)
    }

    open fun encodeDouble(value: Double) {
        encodeNonSerializableValue(value)
    }

    /**
     * An enum is encoded by its index alone, and the descriptor is unused.
     */
    open fun encodeEnumElement(enumDescriptor: wf.g_2, index: Int) {
        encodeNonSerializableValue(index)
    }

    open fun encodeFloat(value: Float) {
        encodeNonSerializableValue(value)
    }

    open fun encodeInt(value: Int) {
        encodeNonSerializableValue(value)
    }

    open fun encodeLong(value: Long) {
        encodeNonSerializableValue(value)
    }

    open fun encodeSerializableValue(serializer: vf.a<Any?>, value: Any?) {
        serializer.a(this, value)
    }

    open fun encodeShort(value: Short) {
        encodeNonSerializableValue(value)
    }

    open fun encodeString(value: String) {
        encodeNonSerializableValue(value)
    }
    abstract val serializersModule: bg.a

    companion object {
        /**
         * android.R.attr.name sits at index 0 of every styleable array below, so this one index
         * reads the name from any of them. Reordering an array changes the index each attribute is
         * read at.
         */
        const val NAME_ATTR_INDEX = 0

        // Colour-space conversion matrices and the D65 white point.
        val XYZ_TO_CAM16_RGB = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        /**
         * This is the inverse of XYZ_TO_CAM16_RGB. Change both together.
         */
        val CAM16_RGB_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        /**
         * Y is 100 to match the 0..100 scale produced by linearized().
         */
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)
        /**
         * The middle row sums to 1, so white maps to a Y equal to the input scale.
         */
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        // Attribute sets read from vector drawable XML.
        val STYLEABLE_VECTOR_DRAWABLE = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
            android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )
        val STYLEABLE_VECTOR_DRAWABLE_GROUP = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
            android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
        )
        val STYLEABLE_VECTOR_DRAWABLE_PATH = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )
        val STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH = intArrayOf(
            android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
        )
        val STYLEABLE_ANIMATED_VECTOR_DRAWABLE = intArrayOf(android.R.attr.drawable)
        val STYLEABLE_ANIMATED_VECTOR_DRAWABLE_TARGET = intArrayOf(android.R.attr.name, android.R.attr.animation)

        fun formatFileSize(size: Long): String {
            if (size <= 0L) {
                return "0 B"
            }
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val value = size.toDouble()
            // digitGroups is the count of whole thousands. For example, 1,500,000 gives log10 ≈
            // 6.18, then 2 groups, which prints "1.5 MB".
            val digitGroups = (Math.log10(value) / Math.log10(1000.0)).toInt()
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            // The decimal mark is always '.', while grouping still follows the default locale.
            symbols.decimalSeparator = '.'
            return DecimalFormat("#,##0.#", symbols).format(value / Math.pow(1000.0, digitGroups.toDouble())) +
                " " + units[digitGroups]
        }

        fun q_2.toKey(): j_2 {
            return j_2(a_3, t)
        }

        fun readFileContent(activity: m0_2, position: Int): String? {
            return try {
                val descriptor = activity.contentResolver.openAssetFileDescriptor(FileList.items[position].uri, "r")
                // Any failure, including a position outside FileList.items, is printed and yields
                // null. The bytes are decoded with the default charset.
                descriptor?.createInputStream().use { stream ->
                    val bytes = stream?.let { ByteArray(it.available()) }
                    stream?.read(bytes)
                    bytes?.let { String(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getDescriptorHashCode(descriptor: wf.g_2, typeParams: Array<wf.g_2>): Int {
            val result = descriptor.a().hashCode() * 31 + typeParams.contentHashCode()
            var kindsHash = 1
            var namesHash = 1
            val names = wf.i_2(descriptor, 0)
            while (names.hasNext()) {
                val name = (names.next() as wf.g_2).a()
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            val kinds = wf.i_2(descriptor, 0)
            while (kinds.hasNext()) {
                val kind = (kinds.next() as wf.g_2).kind
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        fun View.gone() {
            visibility = View.GONE
        }

        fun View.invisible() {
            visibility = View.INVISIBLE
        }

        fun AssertionError.isGetsocknameError(): Boolean {
            val Logger = e0_2.a
            var result = false
            // The result is true only when there is a cause and a non-null message that passes the
            // check against "getsockname failed".
            if (cause != null) {
                val text = message
                if (if (text != null) rf.i_2.c1(text, "getsockname failed") else false) {
                    result = true
                }
            }
            return result
        }

        fun Context.isNetworkAvailable(): Boolean {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities != null) {
                    // Only the transport is checked. Other transports alone count as offline.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true
                    }
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true
                    }
                }
            } else {
                // Before Q, the older connected flag is used instead.
                val activeNetworkInfo = manager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            }
            return false
        }

        fun isDarkMode(context: Context): Boolean {
            return when (s_2.b) {
                androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES -> true
                androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO -> false
                else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
        }

        fun arrayCollectionOf(array: Array<Any?>) = s.q_2(array)

        // Converts an 0..255 sRGB component to linear light on a 0..100 scale.
        fun linearized(rgbComponent: Int): Float {
            val normalized = rgbComponent / 255.0f
            // The linear segment below 0.04045 follows the sRGB transfer curve. For example, 255
            // gives 100, 0 gives 0, and 128 gives about 21.6.
            return (if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }) * 100.0f
        }

        fun loadImage(url: String, view: ImageView) {
            val requestManager = com.bumptech.glide.b_2.f(view)
            com.bumptech.glide.p_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
                .B(url)
                .n(l4.a.b, 60000)
                .v(s4.g_2().i(200, 200))
                .j(R.drawable.image_placeholder)
                .e()
                .l(n4.o_2.a, n4.u_2(), true)
                .y(view)
        }

        fun loadProfileImage(view: ImageFilterView, url: String, progressBar: ProgressBar) {
            // The bar is shown before the load starts and is passed to ProgressRequestListener.
            progressBar.visibility = View.VISIBLE
            val requestManager = com.bumptech.glide.b_2.f(view)
            com.bumptech.glide.p_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
                .B(url)
                .j(R.drawable.ic_profile_icon)
                .n(l4.a.b, 60000)
                .p()
                .d(g4.s_2.a_3)
                .v(s4.g_2().i(200, 200))
                .n(p4.i_2.b, true)
                .A(ProgressRequestListener(progressBar))
                .y(view)
        }

        // Navigates only when the current destination is not already the action's target.
        fun r1.z_2.navigateSafely(destinationId: Int) {
            try {
                val current = g()
                val action = current?.e(destinationId) ?: i().e(destinationId)
                if (action != null) {
                    val currentAgain = g()
                    if (!(currentAgain != null && currentAgain.h == action.a)) {
                        m(destinationId, null, null)
                    }
                }
            } catch (e: Exception) {
                // Failures are printed and swallowed, so a failed navigation never reaches the
                // caller. When no action resolves, nothing happens.
                e.printStackTrace()
            }
        }

        fun nextIntInRange(random: mf.c_2, range: of.c_2): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var first = range.a
            var last = range.b
            // The range is inclusive. The upper end is raised by one unless that would overflow.
            // Otherwise the lower end is lowered and the result shifted back up. The full Int
            // range falls to random.b(). For 1..6 this calls c(1, 7).
            return if (last < Int.MAX_VALUE) {
                last++
                random.c(first, last)
            } else if (first > Int.MIN_VALUE) {
                first--
                random.c(first, last) + 1
            } else {
                random.b()
            }
        }

        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // toIndex is exclusive, and fromIndex >= toIndex changes nothing.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        fun String.capitalizeFirst(): String {
            if (isEmpty()) {
                return this
            }
            val builder = StringBuilder(this)
            // Only the first char changes. Character.toUpperCase ignores the locale.
            builder.setCharAt(0, Character.toUpperCase(builder[0]))
            return builder.toString()
        }

        fun Drawable.toFileUri(context: dagger.hilt.android.internal.managers.i_2): String? {
            return try {
                val bitmap = drawableToBitmap(this) // Utility to convert Drawable to Bitmap
                // The name is fixed, so each call overwrites the previous image. Any failure
                // returns null.
                val file = saveBitmapToPictures(context, bitmap, "image")
                file?.let { "file://${it.absolutePath}" }
            } catch (e: Exception) {
                null
            }
        }

        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // A BitmapDrawable's bitmap is returned as is, without drawing a new one.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }
            // Drawables reporting no intrinsic size, such as -1, are drawn into a 1x1 bitmap.
            val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(
                    1,
                    1,
                    Bitmap.Config.ARGB_8888
                ) // Single color bitmap will be created of 1x1 pixel
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }
            val canvas = android.graphics.Canvas(bitmap)
            // This changes the drawable's own bounds as a side effect.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun saveBitmapToPictures(
            context: dagger.hilt.android.internal.managers.i_2,
            bitmap: Bitmap,
            filename: String
        ): File? {
            val directory =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "YourDirectoryName")
            // The mkdirs result is ignored. A directory that could not be made shows up as a
            // failure opening the stream, which returns null.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, "$filename.jpg")
            return try {
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @Throws(FileNotFoundException::class)
        fun saveTempProfileImage(activity: m0_2, bitmap: Bitmap): File {
            val directory = File(activity.cacheDir, "images")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The name is fixed, so each call replaces the last temp image. FileNotFoundException
            // reaches the caller.
            val file = File(directory, "temp_profile.jpg")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            return file
        }

        // Finds the segment that holds the byte at the given position; returns the insertion point when absent.
        fun dg.m0_2.binarySearchIndex(element: Int): Int {
            // The search key is element + 1, so the result is the index of the first entry greater
            // than element. For entries [3, 7, 10], element 5 and element 6 both give 1.
            val key = element + 1
            val directory = f
            var left = 0
            var right = e.size - 1
            while (left <= right) {
                val mid = (left + right) ushr 1
                val value = directory[mid]
                when {
                    value < key -> left = mid + 1
                    value > key -> right = mid - 1
                    else -> return if (mid < 0) mid.inv() else mid
                }
            }
            // -left - 1 is always negative here, so inv() turns it back into left, the insertion
            // point. A found match returns mid, which is never negative.
            val result = -left - 1
            return if (result < 0) result.inv() else result
        }

        fun View.setOnClickAction(
            value: String?,
            onClickListener: ((String?) -> Unit)?
        ) {
            // This replaces any listener already on the view.
            setOnClickListener(
                DebouncedClickListener {
                    onClickListener?.invoke(value)
                }
            )
        }

        fun View.showSnackbar(message: String, duration: Int) {
            z8.l_2.f(this, message, duration).g()
        }

        fun OutputStream.toSink(): dg.c_2 {
            val Logger = e0_2.a
            return dg.c_2(this, s0_2())
        }

        @Throws(IOException::class)
        fun openSocketSink(socket: Socket): n0_2 {
            val Logger = e0_2.a
            val openTimeout = o0_2(socket)
            val sink = dg.c_2(socket.getOutputStream(), openTimeout)
            return openTimeout.sink(sink)
        }

        fun InputStream.toSource(): dg.d_2 {
            val Logger = e0_2.a
            return dg.d_2(this, s0_2())
        }

        fun subarrayEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            // Lengths are compared first, so a size mismatch never reads the array. Elements are
            // compared with equals, and two nulls are equal.
            if (length != other.size) {
                return false
            }
            for (index in 0 until length) {
                if (array[offset + index] != other[index]) {
                    return false
                }
            }
            return true
        }

        @Throws(IOException::class)
        fun openSocketSource(socket: Socket): p0_2 {
            val Logger = e0_2.a
            val openTimeout = o0_2(socket)
            val source = dg.d_2(socket.getInputStream(), openTimeout)
            return openTimeout.source(source)
        }

        fun subarrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                // An element that is this collection is printed by label. Appending it directly
                // would call its own toString and recurse without end.
                if (item === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        fun rethrowIfFatal(error: Throwable) {
            // VM errors, ThreadDeath and linkage errors are thrown on. Anything else returns so
            // the caller can handle it.
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        fun ownerOf(lazy: we.d_2<*>): k1_2 {
            // This forces the lazy value. A value that is not k1_2 throws ClassCastException.
            return lazy.value as k1_2
        }

        fun addSuppressedSafely(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects an exception suppressing itself, so that case is
            // skipped. Version 19 or an unknown version uses the platform call.
            if (e !== exception) {
                val version = ff.a.a
                if (version == null || version >= 19) {
                    e.addSuppressed(exception)
                } else {
                    ef.a.a?.invoke(e, exception)
                }
            }
        }

        fun intToDuration(value: Int, unit: sf.c_2): Long {
            val duration: Long
            if (unit <= sf.c_2.SECONDS) {
                // An Int count of seconds or smaller always fits in nanoseconds, so no range check
                // is needed. Shifting left leaves the low bit 0, which marks the nanosecond form.
                // For example, 3 seconds gives 3,000,000,000 ns and encodes as 6,000,000,000.
                duration = y_2.q(value.toLong(), unit, sf.c_2.NANOSECONDS) shl 1
                // Reads that make sure the duration classes are initialised.
                sf.a.d
                sf.b_2.a
            } else {
                duration = longToDuration(value.toLong(), unit)
            }
            return duration
        }

        fun newArray(capacity: Int): Array<Any?> {
            // A negative capacity throws IllegalArgumentException. All slots start null.
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        fun longToDuration(value: Long, unit: sf.c_2): Long {
            val nanoseconds = sf.c_2.NANOSECONDS
            // This is the bound expressed in the caller's unit. Values inside it keep nanosecond
            // precision, and larger ones fall back to whole milliseconds.
            val maxInUnit = y_2.q(4611686018426999999L, nanoseconds, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                val duration = y_2.q(value, unit, nanoseconds) shl 1
                // Reads that make sure the duration classes are initialised.
                sf.a.d
                sf.b_2.a
                return duration
            }
            val milliseconds = sf.c_2.MILLISECONDS
            return millisToDuration(
                y_2.n(milliseconds.`getTimeUnit$kotlin_stdlib`().convert(value, unit.`getTimeUnit$kotlin_stdlib`()))
            )
        }

        fun openBuffer(sink: n0_2): dg.i0_2 {
            return dg.i0_2(sink)
        }

        fun openBufferedSourceOf(source: p0_2): j0_2 {
            return j0_2(source)
        }

        fun validateAdUnit(adUnit: String?, placementID: String?): v5.a? {
            val error = when {
                // The ad unit is checked first, so when both are empty only its error is reported.
                TextUtils.isEmpty(adUnit) -> com.bumptech.glide.AppHelpers.createMintegralAdError(
                    101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                TextUtils.isEmpty(placementID) -> com.bumptech.glide.AppHelpers.createMintegralAdError(
                    101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI."
                )
                else -> return null
            }

            Log.e("f", error.toString())
            return error
        }

        fun buildDescriptor(
            serialName: String,
            kind: wf.m_2,
            typeParameters: Array<wf.g_2>,
            builder: (wf.a) -> Unit
        ): wf.h_2 {
            require(!rf.i_2.m1(serialName)) { "Blank serial names are prohibited" }
            require(kind != wf.n_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val descriptorBuilder = wf.a(serialName)
            // The builder runs before the element count is read, so the count includes every
            // element it adds.
            builder.invoke(descriptorBuilder)
            return wf.h_2(serialName, kind, descriptorBuilder.c.size, rf.e_2.Y0(typeParameters), descriptorBuilder)
        }

        fun validateMintegralBidding(appKey: String?, appId: String?, bid_response: String?): v5.a? {
            // The app key and app ID are validated as ad unit and placement, before the bid
            // response.
            validateAdUnit(appKey, appId)?.let {
                return it
            }

            if (TextUtils.isEmpty(bid_response)) {
                val error = com.bumptech.glide.AppHelpers.createMintegralAdError(
                    103,
                    "Missing or invalid Mintegral bidding signal in this ad request.",
                )
                Log.w("f", error.toString())
                return error
            }
            return null
        }

        // Closes the resource; a failure while closing is attached to the pending exception.
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    // With no pending exception, a close failure propagates to the caller.
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        // The close failure is attached rather than thrown, so the original
                        // exception is not masked.
                        addSuppressedSafely(cause, closeException)
                    }
                }
            }
        }

        fun View.visible() {
            visibility = View.VISIBLE
        }

        fun dpToPx(context: Context, dp: Float): Int {
            val resources: Resources? = context.resources
            if (resources == null) {
                return 0
            }
            // The 0.5 is added in dp before scaling, and the result is then truncated. At density
            // 2, 10 dp gives 21 px. At density 3, 1 dp gives 4 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp + 0.5f, resources.displayMetrics).toInt()
        }

        fun roundToTwoDecimals(value: Double): Double {
            return String.format(Locale.US, "%.2f", value).toDouble()
        }

        fun createViewModelLazy(
            fragment: Fragment,
            viewModelClass: kotlin.jvm.internal.d_2,
            storeProducer: ViewModelStoreLambda,
            factoryProducer: ViewModelFactoryLambda
        ): e1_2<*> {
            val extrasProducer = z1_2(fragment, 0)
            return e1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        // Relative luminance (Y) for an L* of 50.
        fun midLightnessLuminance(): Float {
            // L* 50 is above the linear segment, so the cube formula applies: (66/116)^3 * 100 ≈
            // 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        fun Fragment.dismissDialog(tag: String?) {
            val dialog = childFragmentManager.G(tag)
            // Only a fragment of type x_2 under this tag is affected. Otherwise this does nothing.
            if (dialog != null && dialog is x_2) {
                dialog.m(true, false)
            }
        }

        fun millisToDuration(millis: Long): Long {
            // Reads that make sure the duration classes are initialised.
            sf.a.d
            sf.b_2.a
            // A low bit of 1 marks the millisecond form, as opposed to nanoseconds. For example,
            // 1500 ms encodes as 3001.
            return (millis shl 1) + 1L
        }
    }
}
