/*
 * Loads an image from a URL or byte array into an ImageView through Glide, with an optional
 * placeholder, error drawable, fixed size and circular crop. load forwards to doLoadImage with no
 * byte data. doLoadImage decodes resource ids into rounded drawables, builds RequestOptions and
 * starts the request with an ImageRequestListener. A null context or imageView makes the call do
 * nothing.
 */
package app.common

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object ImageLoader {
    /**
     * A resource id of 0 means none, and a width or height of 0 means no size override. errorImage
     * is passed into doLoadImage's parameter named placeholder, which ends up as the error
     * drawable.
     */
    fun load(context: Context?, imageView: ImageView?, imageUrl: String?, requestOptions: RequestOptions? = null, placeholderImage: Int = 0, errorImage: Int = 0, setToCircular: Boolean = false, desiredWidth: Int = 0, desiredHeight: Int = 0, callback: ImageLoadCallback? = null) {
        this.doLoadImage(context, imageView, imageUrl, null, requestOptions, placeholderImage, errorImage, setToCircular, desiredWidth, desiredHeight, callback)
    }

    private fun doLoadImage(context: Context?, imageView: ImageView?, inUrl: String?, inData: ByteArray?, requestOptions: RequestOptions?, placeholderImage: Int, placeholder: Int, setToCircular: Boolean, desiredWidth: Int, desiredHeight: Int, callback: ImageLoadCallback?) {
        if (context == null) {
            return
        }

        imageView?.let {
            val imageLoadListener = ImageRequestListener(callback)
            var placeholderImageDrawable: RoundedBitmapDrawable? = null
            // The resource is decoded at every call into a RoundedBitmapDrawable, so it can be
            // made circular to match a circle-cropped image.
            if (placeholderImage != 0) {
                val placeholderImageBitmap = BitmapFactory.decodeResource(context.resources, placeholderImage)
                placeholderImageDrawable = RoundedBitmapDrawableFactory.create(context.resources, placeholderImageBitmap)
                if (setToCircular) {
                    placeholderImageDrawable.isCircular = true
                }
            }

            var placeholderDrawable: RoundedBitmapDrawable? = null
            if (placeholder != 0) {
                val placeholderBitmap = BitmapFactory.decodeResource(context.resources, placeholder)
                placeholderDrawable = RoundedBitmapDrawableFactory.create(context.resources, placeholderBitmap)

                if (setToCircular) {
                    placeholderDrawable.isCircular = true
                }
            }

            // Keeps any caller options but always sets DiskCacheStrategy.ALL, caching both source
            // and transformed images on disk.
            var options = (requestOptions ?: RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL)

            // The override is applied only when both sizes are positive; 200×0 leaves the size to
            // Glide's measurement of the view.
            if (desiredHeight > 0 && desiredWidth > 0) {
                options = options.override(desiredWidth, desiredHeight)
            }

            if (setToCircular) {
                // centerCrop fills the square first, then circleCrop masks it round.
                options = options.centerCrop().circleCrop()
            }

            if (placeholderImage != 0) {
                options = options.placeholder(placeholderImageDrawable)
            }

            if (placeholder != 0) {
                options = options.error(placeholderDrawable)
            }

            Glide.with(context)
                .load(inData ?: inUrl)
                .apply(options)
                .listener(imageLoadListener)
                .into(it)
        }
    }

    interface ImageLoadCallback

    /**
     * Both methods return false, which lets Glide apply the loaded image or error drawable to the
     * target as usual.
     */
    class ImageRequestListener(callback: ImageLoadCallback?) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }
    }
}
