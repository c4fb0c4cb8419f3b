/*
 * Gathers unrelated app helpers in the companion of an abstract class whose instance methods send
 * every primitive encode call into the single abstract encodeNonSerializableValue. The companion
 * helpers cover file sizes, reading and saving files and bitmaps, Glide loading, view visibility,
 * connectivity and night-mode checks, guarded navigation, okio sink and source wrappers, packed
 * Long duration values, ad configuration checks, serial descriptor building and colour and
 * styleable constant tables. Outside its own arguments, the companion reads only
 * GalleryState.contactsList (in readFileContent) and the files it writes under app directories.
 * The final block gives alternate names that call the helpers above, so a change to a helper also
 * changes its alias.
 */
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import java.util.concurrent.TimeUnit
import kotlin.time.toTimeUnit
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdError
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule
import model.ContactItem
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

import com.melmemex.cloudsbackup.storagespaceapp.R






import global.cloud.storage.utils.DebouncedClickListener


import imageloader.ProgressRequestListener
import app.gallery.GalleryState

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
import app.guestlogin.ViewModelStoreLambda
import app.guestlogin.ViewModelFactoryLambda

/**
 * A subclass supplies encodeElement, encodeNonSerializableValue and serializersModule; the open
 * primitive methods then need no override, since each boxes its value and passes it to
 * encodeNonSerializableValue.
 */
abstract class AppUtils {
    /**
     * Abstract and not called by any default in this class, so each subclass decides what happens
     * per element.
     */
    abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)
    /**
     * The sink for every default primitive encode below, so one override here handles booleans,
     * numbers, chars, strings and enum indexes alike.
     */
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
     * Only the ordinal index is forwarded as a boxed Int; enumDescriptor is ignored, so the
     * element's name is never written by this default.
     */
    open fun encodeEnumElement(enumDescriptor: SerialDescriptor, index: Int) {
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

    /**
     * The cast requires the runtime subclass to also implement Encoder; otherwise this throws
     * ClassCastException before the serializer runs.
     */
    open fun encodeSerializableValue(serializer: SerializationStrategy<Any?>, value: Any?) {
        serializer.serialize(this as Encoder, value)
    }

    open fun encodeShort(value: Short) {
        encodeNonSerializableValue(value)
    }

    open fun encodeString(value: String) {
        encodeNonSerializableValue(value)
    }
    /**
     * Supplied by each subclass; nothing in this class reads it.
     */
    abstract val serializersModule: SerializersModule

    companion object {
        /**
         * Equals the position of android.R.attr.name, which is first in every styleable array
         * below except STYLEABLE_ANIMATED_VECTOR_DRAWABLE.
         */
        const val NAME_ATTR_INDEX = 0

        // Colour-space conversion matrices and the D65 white point.
        val XYZ_TO_CAM16_RGB = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        /**
         * Row-major inverse of XYZ_TO_CAM16_RGB; multiplying a column vector by one matrix and
         * then the other returns the input up to float rounding.
         */
        val CAM16_RGB_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        /**
         * Y is 100, on the same 0..100 scale that linearized returns, so white maps onto this
         * point.
         */
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)
        /**
         * Row-major, applied to linearized components; the middle row sums to 1 (0.2126 + 0.7152 +
         * 0.0722), so linearized white of 100 on every channel gives Y = 100.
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
        /**
         * TypedArray indexes follow each array's order, so reordering entries shifts every index
         * read against these arrays.
         */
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

        /**
         * Uses base 1000 rather than 1024; 1536 gives log10(1536)/3 ≈ 1.06, group 1, 1.536 shown
         * as "1.5 kB", while 999 stays in group 0 as "999 B".
         */
        @JvmStatic
        fun formatFileSize(size: Long): String {
            // The guard also keeps log10 from seeing zero or a negative value.
            if (size <= 0L) {
                return "0 B"
            }
            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val value = size.toDouble()
            // The truncated quotient picks both the divisor power and the unit; for 2,500,000 it
            // is 2, giving "2.5 MB".
            val digitGroups = (Math.log10(value) / Math.log10(1000.0)).toInt()
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            // Only the decimal mark is fixed to '.'; the grouping separator still comes from the
            // default locale.
            symbols.decimalSeparator = '.'
            return DecimalFormat("#,##0.#", symbols).format(value / Math.pow(1000.0, digitGroups.toDouble())) +
                " " + units[digitGroups]
        }


        /**
         * Any failure, including a bad position, a list entry that is not ContactItem or an
         * unopenable URI, is printed and turns into null.
         */
        fun readFileContent(activity: FragmentActivity, position: Int): String? {
            return try {
                // The URI comes from the shared GalleryState.contactsList, so the result depends
                // on that list's current order.
                val descriptor = activity.contentResolver.openAssetFileDescriptor((GalleryState.contactsList[position] as ContactItem).uri, "r")
                descriptor?.createInputStream().use { stream ->
                    val bytes = stream?.readBytes()
                    stream?.read(bytes)
                    // Kotlin's String(ByteArray) decodes as UTF-8; a null stream yields null here.
                    bytes?.let { String(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Folds the serial name, the type-parameter hashes, the element names and the element
         * kinds with factor 31, so two descriptors with the same name but different element
         * layouts hash differently.
         */
        fun getDescriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
            val result = descriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            var kindsHash = 1
            var namesHash = 1
            // Two separate passes over elementDescriptors build the name hash and the kind hash
            // independently before both are combined.
            val names = descriptor.elementDescriptors.iterator()
            while (names.hasNext()) {
                val name = names.next().serialName
                namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            }
            val kinds = descriptor.elementDescriptors.iterator()
            while (kinds.hasNext()) {
                val kind = kinds.next().kind
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            // The order of folding matters: swapping namesHash and kindsHash gives a different
            // result.
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun View.gone() {
            visibility = View.GONE
        }

        fun View.invisible() {
            visibility = View.INVISIBLE
        }

        /**
         * True only when the error has a cause and its message contains the text "getsockname
         * failed"; a null message gives false.
         */
        fun AssertionError.isGetsocknameError(): Boolean {
            var result = false
            if (cause != null) {
                val text = message
                if (if (text != null) text.contains("getsockname failed") else false) {
                    result = true
                }
            }
            return result
        }

        /**
         * On API 29 and above, only the active network's cellular, Wi-Fi or Ethernet transports
         * count, so any other transport alone, or missing capabilities, gives false.
         */
        @JvmStatic
        @JvmName("isNetworkAvailableExt")
        fun Context.isNetworkAvailable(): Boolean {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities != null) {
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
                // Below API 29, relies on the older NetworkInfo connected flag instead of
                // transports.
                val activeNetworkInfo = manager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            }
            return false
        }

        /**
         * An app-wide forced night mode wins; any other default mode (follow system, battery,
         * unspecified) falls back to the night bits of the context's current configuration.
         */
        @JvmStatic
        fun isDarkMode(context: Context): Boolean {
            return when (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()) {
                androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES -> true
                androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO -> false
                else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
        }

        /**
         * asList wraps the same array, so later writes to the array show through the returned
         * collection.
         */
        fun arrayCollectionOf(array: Array<Any?>): Collection<Any?> = array.asList()

        // Converts an 0..255 sRGB component to linear light on a 0..100 scale.
        fun linearized(rgbComponent: Int): Float {
            // Inputs are expected in 0..255; 255 gives 1.0 and returns 100, 0 returns 0.
            val normalized = rgbComponent / 255.0f
            // Below the 0.04045 threshold the curve is linear; for 128, normalized ≈ 0.502 takes
            // the power branch and gives about 21.6.
            return (if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }) * 100.0f
        }

        /**
         * Decodes at most 200×200, shows the placeholder while loading, waits up to 60 seconds and
         * fits the result inside the view.
         */
        fun loadImage(url: String, view: ImageView) {
            Glide.with(view)
                .load(url)
                .timeout(60000)
                .apply(RequestOptions().override(200, 200))
                .placeholder(R.drawable.image_placeholder)
                .fitCenter()
                .into(view)
        }

        /**
         * The progress bar is made visible before the request starts; what happens to it
         * afterwards is left to ProgressRequestListener.
         */
        fun loadProfileImage(view: ImageFilterView, url: String, progressBar: ProgressBar) {
            progressBar.visibility = View.VISIBLE
            // Memory and disk caches are both skipped, so each call fetches the image again, which
            // lets a changed profile picture at the same URL appear.
            Glide.with(view)
                .load(url)
                .placeholder(R.drawable.ic_profile_icon)
                .timeout(60000)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().override(200, 200))
                .dontAnimate()
                .listener(ProgressRequestListener(progressBar))
                .into(view)
        }

        // Navigates only when the current destination is not already the action's target.
        @JvmStatic
        fun NavController.navigateSafely(destinationId: Int) {
            // Any navigation exception is printed and swallowed, so a failed call leaves the back
            // stack unchanged.
            try {
                val current = currentDestination
                // Looks for the action on the current destination first and then among the graph's
                // actions; if neither has it, nothing happens.
                val action = current?.getAction(destinationId) ?: graph.getAction(destinationId)
                if (action != null) {
                    val currentAgain = currentDestination
                    // Skips navigating when the current destination already is the action's
                    // target, so a repeated call does not push a duplicate.
                    if (!(currentAgain != null && currentAgain.id == action.destinationId)) {
                        navigate(destinationId, null, null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Random.nextInt(from, until) excludes until, so the bounds are shifted to make the range
         * inclusive at both ends.
         */
        fun nextIntInRange(random: Random, range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            var first = range.first
            var last = range.last
            // Usual case: 1..6 becomes nextInt(1, 7).
            return if (last < Int.MAX_VALUE) {
                last++
                random.nextInt(first, last)
            } else if (first > Int.MIN_VALUE) {
                // When last is Int.MAX_VALUE it cannot be raised, so the lower bound is lowered
                // and 1 added back; 5..Int.MAX_VALUE draws from 4 until MAX_VALUE and then adds 1.
                first--
                random.nextInt(first, last) + 1
            } else {
                // Only the full Int range reaches here, where plain nextInt() already covers every
                // value.
                random.nextInt()
            }
        }

        /**
         * toIndex is exclusive; clearRange(1, 3, a) nulls a[1] and a[2].
         */
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * Only the first char changes; "hello world" becomes "Hello world" and the rest keeps its
         * case.
         */
        fun String.capitalizeFirst(): String {
            if (isEmpty()) {
                return this
            }
            val builder = StringBuilder(this)
            builder.setCharAt(0, Character.toUpperCase(builder[0]))
            return builder.toString()
        }

        fun Drawable.toFileUri(context: ViewComponentManager.FragmentContextWrapper): String? {
            return try {
                val bitmap = drawableToBitmap(this) // Utility to convert Drawable to Bitmap
                // The name is fixed, so every call overwrites the same image.jpg; any exception
                // turns into null.
                val file = saveBitmapToPictures(context, bitmap, "image")
                file?.let { "file://${it.absolutePath}" }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * A BitmapDrawable returns its own bitmap instance, so callers share it with the drawable
         * rather than getting a copy.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }
            // Drawables without a size, such as those reporting -1, get a 1×1 bitmap so that
            // createBitmap does not receive a non-positive size.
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
            // setBounds changes the drawable's own bounds, which persist after this call.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Writes into a subfolder of the app-specific external Pictures directory at JPEG quality
         * 100; an existing file of the same name is replaced.
         */
        fun saveBitmapToPictures(
            context: ViewComponentManager.FragmentContextWrapper,
            bitmap: Bitmap,
            filename: String
        ): File? {
            // getExternalFilesDir can return null when external storage is unavailable, in which
            // case File uses the child path alone.
            val directory =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "YourDirectoryName")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // The ".jpg" suffix is appended here, so filename must not include it.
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

        /**
         * Always writes to cacheDir/images/temp_profile.jpg, replacing the previous temp image;
         * use closes the stream even if compress throws.
         */
        @Throws(FileNotFoundException::class)
        fun saveTempProfileImage(activity: FragmentActivity, bitmap: Bitmap): File {
            val directory = File(activity.cacheDir, "images")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, "temp_profile.jpg")
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            return file
        }

        // Finds the segment that holds the byte at the given position; returns the insertion point when absent.
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        internal fun okio.SegmentedByteString.binarySearchIndex(element: Int): Int {
            // Searches for element + 1 because the directory holds running byte totals; with
            // totals [3, 7, 10], byte 5 gives key 6 and ends with left = 1, the second segment.
            val key = element + 1
            val directory = this.directory
            var left = 0
            var right = segments.size - 1
            while (left <= right) {
                val mid = (left + right) ushr 1
                val value = directory[mid]
                when {
                    value < key -> left = mid + 1
                    value > key -> right = mid - 1
                    else -> return if (mid < 0) mid.inv() else mid
                }
            }
            // -left - 1 is always negative, so its inverse is left, the first segment whose
            // running total exceeds the key.
            val result = -left - 1
            return if (result < 0) result.inv() else result
        }

        /**
         * eventKey is accepted but not read by this method.
         */
        @JvmStatic
        @JvmName("setOnClickActionExt")
        fun View.setOnClickAction(
            eventKey: String?,
            listener: ((View) -> Any?)?
        ) {
            // This replaces any listener already on the view.
            // The action gets the clicked view.
            setOnClickListener(
                DebouncedClickListener {
                    // A null listener still installs a click listener, one that does nothing.
                    listener?.invoke(it as View)
                }
            )
        }

        @JvmStatic
        @JvmName("showSnackbarExt")
        fun View.showSnackbar(message: String, duration: Int) {
            Snackbar.make(this, message, duration).show()
        }

        fun OutputStream.toSink(): Sink {
            return this.sink()
        }

        @Throws(IOException::class)
        fun openSocketSink(socket: Socket): Sink {
            return socket.sink()
        }

        fun InputStream.toSource(): Source {
            return this.source()
        }

        /**
         * Compares element by element with equals; a length different from the list size returns
         * false without touching the array.
         */
        fun subarrayEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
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
        fun openSocketSource(socket: Socket): Source {
            return socket.source()
        }

        /**
         * Builds the same shape as a list's toString: items 1 and 2 give "[1, 2]".
         */
        fun subarrayToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                // Identity check prints a placeholder for a collection that contains itself, which
                // would otherwise recurse without end.
                if (item === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        /**
         * VM errors, ThreadDeath and linkage errors are thrown again; every other throwable
         * returns normally for the caller to handle.
         */
        fun rethrowIfFatal(error: Throwable) {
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

        @JvmStatic
        fun ownerOf(lazy: Lazy<*>): ViewModelStoreOwner {
            // This forces the lazy value. A value that is not ViewModelStoreOwner throws ClassCastException.
            return lazy.value as ViewModelStoreOwner
        }

        fun addSuppressedSafely(e: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects adding a throwable to itself with
            // IllegalArgumentException, so the identity check avoids that.
            if (e !== exception) {
                val version: Int? = Build.VERSION.SDK_INT
                if (version == null || version >= 19) {
                    e.addSuppressed(exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        /**
         * Returns a packed Long: the value shifted left one bit, low bit 0 for nanoseconds; 3
         * seconds becomes 3,000,000,000 shl 1 = 6,000,000,000.
         */
        fun intToDuration(value: Int, unit: DurationUnit): Long {
            val duration: Long
            if (unit <= DurationUnit.SECONDS) {
                // Any Int in seconds or a finer unit, converted to nanoseconds, still fits in a
                // Long after the shift, so no range check is needed on this branch.
                duration = TimeUnit.NANOSECONDS.convert(value.toLong(), unit.toTimeUnit()) shl 1
                // Reads that make sure the duration classes are initialised.
                Duration.ZERO
                Duration.INFINITE
            } else {
                duration = longToDuration(value.toLong(), unit)
            }
            return duration
        }

        fun newArray(capacity: Int): Array<Any?> {
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        /**
         * Values within the bound are stored as nanoseconds with low bit 0; larger ones fall back
         * to the millisecond form.
         */
        fun longToDuration(value: Long, unit: DurationUnit): Long {
            val nanoseconds = DurationUnit.NANOSECONDS
            // TimeUnit.convert saturates at Long bounds rather than overflowing, so the bound
            // stays valid for coarse units.
            val maxInUnit = unit.toTimeUnit().convert(4611686018426999999L, nanoseconds.toTimeUnit())
            if (-maxInUnit <= value && value <= maxInUnit) {
                val duration = nanoseconds.toTimeUnit().convert(value, unit.toTimeUnit()) shl 1
                // Reads that make sure the duration classes are initialised.
                Duration.ZERO
                Duration.INFINITE
                return duration
            }
            // Out-of-range values are converted to milliseconds and clamped before packing, so
            // they keep a finite, signed value.
            val milliseconds = DurationUnit.MILLISECONDS
            return millisToDuration(
                milliseconds.toTimeUnit().convert(value, unit.toTimeUnit()).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        fun openBuffer(sink: Sink): BufferedSink {
            return sink.buffer()
        }

        fun openBufferedSourceOf(source: Source): BufferedSource {
            return source.buffer()
        }

        /**
         * TextUtils.isEmpty treats null and "" alike; the ad unit is checked first, so when both
         * are empty only the ad unit error is returned.
         */
        fun validateAdUnit(adUnit: String?, placementID: String?): AdError? {
            val error = when {
                TextUtils.isEmpty(adUnit) -> AdError(
                    101,
                    "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.",
                    "com.google.ads.mediation.mintegral",
                )
                TextUtils.isEmpty(placementID) -> AdError(
                    101,
                    "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.",
                    "com.google.ads.mediation.mintegral",
                )
                else -> return null
            }

            // Only the two error branches reach this log; the valid case returns null early
            // without logging.
            Log.e("f", error.toString())
            return error
        }

        /**
         * Rejects blank names and CLASS kind with IllegalArgumentException before building; the
         * type parameters are spread into the library builder as varargs.
         */
        @OptIn(InternalSerializationApi::class)
        fun buildDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: (ClassSerialDescriptorBuilder) -> Unit
        ): SerialDescriptor {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            return buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
        }

        /**
         * appKey is checked as the ad unit and appId as the placement, so their errors carry those
         * messages with code 101.
         */
        fun validateMintegralBidding(appKey: String?, appId: String?, bid_response: String?): AdError? {
            validateAdUnit(appKey, appId)?.let {
                return it
            }

            // An empty bid response returns code 103 and is logged as a warning rather than an
            // error.
            if (TextUtils.isEmpty(bid_response)) {
                val error = AdError(
                    103,
                    "Missing or invalid Mintegral bidding signal in this ad request.",
                    "com.google.ads.mediation.mintegral",
                )
                Log.w("f", error.toString())
                return error
            }
            return null
        }

        // Closes the resource; a failure while closing is attached to the pending exception.
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            // A null closeable does nothing.
            if (closeable != null) {
                // With no pending exception, a close failure propagates to the caller.
                if (cause == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        // With a pending exception, the close failure is attached to it and
                        // swallowed, so the caller still rethrows the original.
                        addSuppressedSafely(cause, closeException)
                    }
                }
            }
        }

        @JvmStatic
        fun View.visible() {
            visibility = View.VISIBLE
        }

        /**
         * A context without resources yields 0 instead of throwing.
         */
        fun dpToPx(context: Context, dp: Float): Int {
            val resources: Resources? = context.resources
            if (resources == null) {
                return 0
            }
            // The half is added to dp before scaling and toInt truncates; at density 2, dp 10
            // becomes 10.5 × 2 = 21.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp + 0.5f, resources.displayMetrics).toInt()
        }

        @JvmStatic
        fun roundToTwoDecimals(value: Double): Double {
            return String.format(Locale.US, "%.2f", value).toDouble()
        }

        /**
         * Builds a lazy view model holder; the store, factory and extras lambdas run only when
         * ViewModelLazy calls them.
         */
        fun createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<ViewModel>,
            storeProducer: () -> ViewModelStore,
            factoryProducer: () -> ViewModelProvider.Factory
        ): ViewModelLazy<*> {
            // Reads the fragment's default creation extras at call time of the lambda, not when
            // this method runs.
            val extrasProducer = { fragment.defaultViewModelCreationExtras }
            return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        }

        // Relative luminance (Y) for an L* of 50.
        fun midLightnessLuminance(): Float {
            // (66 / 116)³ × 100 ≈ 18.42.
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        @JvmStatic
        fun Fragment.dismissDialog(tag: String?) {
            // Looks only in this fragment's childFragmentManager, so dialogs shown from the
            // activity or a parent are not found; dismissAllowingStateLoss also works after state
            // has been saved.
            val dialog = childFragmentManager.findFragmentByTag(tag)
            // Only a fragment of type DialogFragment under this tag is affected. Otherwise this does nothing.
            if (dialog != null && dialog is DialogFragment) {
                dialog.dismissAllowingStateLoss()
            }
        }

        /**
         * Packs milliseconds with low bit 1; 5 ms becomes (5 shl 1) + 1 = 11.
         */
        fun millisToDuration(millis: Long): Long {
            // Reads that make sure the duration classes are initialised.
            Duration.ZERO
            Duration.INFINITE
            return (millis shl 1) + 1L
        }

        // Other names the callers use for the helpers above.
        @JvmStatic
        @JvmName("hideExt")
        fun View.hide() = gone()

        @JvmStatic
        @JvmName("showExt")
        fun View.show() = visible()

        /**
         * Same as the hide extension, for callers passing the view as an argument.
         */
        @JvmStatic
        fun hide(view: View) = view.gone()

        @JvmStatic
        fun show(view: View) = view.visible()

        /**
         * value is passed through as the eventKey, which the target method does not read.
         */
        @JvmStatic
        fun setOnClickAction(view: View, value: String?, onClickListener: ((View) -> Any?)?) = view.setOnClickAction(value, onClickListener)

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

        @JvmStatic
        fun showSnackbar(view: View, message: String, duration: Int) = view.showSnackbar(message, duration)

        /**
         * Both this and unwrapViewModel only call ownerOf, so they force the lazy and cast its
         * value the same way.
         */
        @JvmStatic
        fun resolveOwner(lazy: Lazy<*>): ViewModelStoreOwner = ownerOf(lazy)

        @JvmStatic
        fun unwrapViewModel(lazy: Lazy<*>): ViewModelStoreOwner = ownerOf(lazy)

        /**
         * Despite its name, this only performs a guarded navigation to destinationId through
         * navigateSafely.
         */
        @JvmStatic
        fun removeTab(navController: NavController, destinationId: Int) = navController.navigateSafely(destinationId)

        @JvmStatic
        fun saveTempBitmap(activity: FragmentActivity, bitmap: Bitmap): File = saveTempProfileImage(activity, bitmap)

        /**
         * Returns null on any failure, exactly as readFileContent does.
         */
        @JvmStatic
        fun readAssetText(activity: FragmentActivity, position: Int): String? = readFileContent(activity, position)

        /**
         * Starts the uncached profile load and shows the progress bar first.
         */
        @JvmStatic
        fun loadImageWithProgress(view: ImageFilterView, url: String, progressBar: ProgressBar) = loadProfileImage(view, url, progressBar)

        @JvmStatic
        fun dismissChildDialog(fragment: Fragment, tag: String?) = fragment.dismissDialog(tag)
    }
}
