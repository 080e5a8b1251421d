/*
 * Bitmap, colour and file helpers: scaling a drawable by a percentage, multiplying a colour's
 * alpha, Base64-encoding a file and rendering a view to a bitmap. Vector drawables are rasterised
 * by vectorToBitmap before scaling, and encodeFileToBase64 reads the whole file through
 * readFileBytes.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.util.Base64
import android.view.View
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import logging.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object BitmapUtils {
    fun scaleDrawable(d: Drawable, percent: Float): Drawable? {
        var bd: Bitmap? = null
        // Only bitmap and vector drawables are handled; any other type leaves bd null and the
        // method returns null.
        when {
            d is BitmapDrawable -> bd = d.bitmap
            d is VectorDrawable -> bd = vectorToBitmap(d)
        }

        // percent is out of 100 and the result truncates: a 48×45 drawable at 50 becomes 24×22.
        return if (bd != null) {
            BitmapDrawable(
                CalbenexGoApplication.getInstance().resources,
                Bitmap.createScaledBitmap(
                    bd,
                    (d.intrinsicWidth * percent / 100).toInt(),
                    (d.intrinsicHeight * percent / 100).toInt(), true,
                ),
            )
        } else {
            null
        }
    }

    private fun vectorToBitmap(drawable: VectorDrawable): Bitmap {
        // ARGB_8888 keeps transparency from the vector's intrinsic size.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must cover the whole canvas, or the vector draws at its old bounds and may leave
        // the bitmap partly blank.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * alphaPercentage is a factor, not out of 100: alpha 255 with 0.5 gives Math.round(127.5) =
     * 128; RGB is unchanged.
     */
    fun applyAlpha(sourceColor: Int, alphaPercentage: Float): Int {
        return Color.argb(
            Math.round(Color.alpha(sourceColor) * alphaPercentage),
            Color.red(sourceColor),
            Color.green(sourceColor),
            Color.blue(sourceColor),
        )
    }

    fun encodeFileToBase64(image: File): String {
        // Base64.DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(readFileBytes(image), Base64.DEFAULT)
    }

    private fun readFileBytes(f: File): ByteArray {
        // The buffer is sized from the file length up front and filled by one read call.
        val b = ByteArray(f.length().toInt())
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(f)
            // The IOException reaches the caller, after the finally block closes the stream.
            if (fis.read(b) == -1) throw IOException("EOF reached while trying to read the whole file")
        } finally {
            // a failure while closing is only logged
            try {
                fis?.close()
            } catch (e: IOException) {
                Logger.forest.error(e)
            }
        }
        return b
    }

    fun captureView(view: View): Bitmap {
        // The cache must be enabled and built before drawingCache can return a bitmap.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // When no cached bitmap is available, the view is drawn into a new bitmap of its measured
        // size.
        return view.drawingCache ?: Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888).also {
            val c = Canvas(it)
            view.draw(c)
        }
    }
}
