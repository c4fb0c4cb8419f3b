package helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.content.ContextCompat
import app.util.common.AppUtils

/** The placeholder drawable [resId] as a bitmap, for items that have no picture of their own. */
fun loadPlaceholder(context: Context, resId: Int): Bitmap? =
    ContextCompat.getDrawable(context, resId)?.let { AppUtils.drawableToBitmap(it) }

/** [bitmap] turned by [degrees] clockwise. */
fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
