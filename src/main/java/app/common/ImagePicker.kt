/*
 * Lets an Android screen get one image from a camera app or a content picker, then rewrites it on
 * disk and reports its file paths through a callback. A pick call stores the resize flag and a new
 * output file path in this singleton, then starts a chooser. The host must pass the result to
 * onActivityResult or onFragmentResult. That call works out where the image ended up, scales it,
 * rotates it by its EXIF orientation, re-encodes it, writes a thumbnail beside it and notifies the
 * listener. The path, thumbnail path and resize flag are shared object state, so each new pick
 * overwrites what the previous one left.
 */
package app.common

import android.app.Activity
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.logException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger

object ImagePicker {

    private const val REQUEST_PICTURE_FROM_CAMERA = 7332

    private const val REQUEST_PICTURE_FROM_GALLERY = 7333

    /**
     * Request code of the chooser started by launchImagePicker; a result with it may come from a
     * camera app or from a content picker.
     */
    private const val REQUEST_PICTURE_AUTO = 7334

    /**
     * Set by each pick call and read only when the result is handled, so the flag from the most
     * recent pick applies.
     */
    private var resizeEnabled = true

    @SuppressWarnings("MagicNumber")
    private fun calculateSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Returns a power of two for BitmapFactory.inSampleSize, or 1 when the image already fits.
        // The loop doubles while both halved dimensions still exceed the request. For 4000x3000
        // against 1024x1024, the halves are 2000x1500: at 1 both exceed, giving 2; at 2 the height
        // gives 750, so the loop stops at 2.
        var inSampleSize = 1
        try {
            val height = options.outHeight
            val width = options.outWidth

            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2
                }
            }
        } catch (ex: Exception) {
            ex.logException()
        }
        return inSampleSize
    }

    @JvmStatic
    fun resolveFile(imageFileName: String, storageDir: File?) = File(storageDir?.absolutePath + "/" + imageFileName)

    @SuppressWarnings("MagicNumber")
    private fun exifToDegrees(exifOrientation: Int): Int = when (exifOrientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }

    private fun handleActivityResult(
        activity: Activity?,
        fragment: Fragment?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: ImagePicker.PickerCallback
    ) {
        // Without a context the method returns before calling the listener, so the caller gets
        // neither success nor failure.
        val context: Context = activity ?: fragment?.context ?: return

        try {
            // Result of the chooser. If it carries a content Uri, the image is copied from the
            // stream into a new timestamped file, and that file replaces the stored path only when
            // the save succeeds. A camera result usually carries no Uri; the path stored at launch
            // then stays in place, because the camera wrote to that file through EXTRA_OUTPUT.
            if (requestCode == REQUEST_PICTURE_AUTO && resultCode == Activity.RESULT_OK && data != null) {
                val selectedImage: Uri? = data.data
                var bitmap: Bitmap?

                if (selectedImage != null) {
                    try {
                        val contentResolver: ContentResolver? = context.contentResolver
                        if (contentResolver != null) {
                            bitmap = BitmapFactory.decodeStream(contentResolver.openInputStream(selectedImage))
                            val imageFile = createImageFile(context)
                            val saveSuccess = saveBitmap(bitmap, imageFile)
                            if (saveSuccess) currentPhotoPath = imageFile.path
                        }

                    } catch (e: IOException) {
                        Logger.forest.verboseThrowable(e)
                    }
                }
            }

            if ((requestCode == REQUEST_PICTURE_FROM_CAMERA || requestCode == REQUEST_PICTURE_FROM_GALLERY) && resultCode == Activity.RESULT_OK) {

                if (requestCode == REQUEST_PICTURE_FROM_GALLERY) {

                    if (data != null) {
                        //we get the data object as an Uri, we need to process it
                        val selectedImage = data.data
                        if (selectedImage != null) {
                            // Asks the media provider for the Uri's file path column and uses its
                            // first row as the path to process.
                            val filePath = arrayOf(MediaStore.Images.Media.DATA)
                            val contentResolver: ContentResolver? = context.contentResolver

                            if (contentResolver != null) {
                                val c =
                                    contentResolver.query(selectedImage, filePath, null, null, null)

                                if (c != null) {
                                    c.moveToFirst()
                                    c.moveToFirst()

                                    val columnIndex = c.getColumnIndex(filePath[0])
                                    currentPhotoPath = c.getString(columnIndex)
                                    c.close()
                                }
                            }
                        }
                    }
                }

            }

            // A cancelled or unrelated result, or a null path, means nothing was picked. The
            // listener is not called in that case.
            if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_PICTURE_AUTO && requestCode != REQUEST_PICTURE_FROM_CAMERA && requestCode != REQUEST_PICTURE_FROM_GALLERY)) return
            // The stored path comes either from this result or from the last launchImagePicker
            // call.
            if (currentPhotoPath == null) return
            val file = File(currentPhotoPath!!)
            // Overwrites the file at currentPhotoPath with the processed bitmap and may set
            // thumbnailPath as a side effect, so the listener is called only after it.
            val imageBitmap: Bitmap? = processImage(file, resizeEnabled, true, true)
            if (imageBitmap == null) throw IOException("Image could not be processed")
            listener.onImageTaken(currentPhotoPath!!, thumbnailPath)
        } catch (ex: Exception) {
            // Any exception from the steps above, including a null processing result, reaches the
            // listener here as the throwable returned by logException.
            listener.onFail(ex.logException("Failed to take picture"))
        }
    }

    /**
     * Written by launchImagePicker before the chooser opens and by the result handler. It is never
     * cleared after a result.
     */
    private var currentPhotoPath: String? = null

    /**
     * Set only by processImage after a thumbnail is saved.
     */
    private var thumbnailPath: String? = null

    private fun launchImagePicker(activity: Activity?, fragment: Fragment?) {
        // Returns silently when neither an activity nor a fragment context is present; past this
        // line, a null activity means the fragment is non-null.
        val context: Context = activity ?: fragment?.context ?: return

        val takePictureIntent = Intent()
        takePictureIntent.type = "image/*"
        takePictureIntent.action = Intent.ACTION_GET_CONTENT

        val intentList: MutableList<Intent> = arrayListOf()

        // Create a file
        val imageFile = createImageFile(context)
        // Stored before launch, because the result Intent of a camera capture does not say where
        // the file was written.
        currentPhotoPath = imageFile.absolutePath

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Builds one explicit capture Intent per installed camera activity. Each one points
        // EXTRA_OUTPUT at a FileProvider content Uri for the same file, so the camera app can
        // write into app storage.
        context.packageManager.queryIntentActivities(captureIntent, 0).forEach {
            val packageName = it.activityInfo.packageName
            val intent = Intent(captureIntent)
            intent.component = ComponentName(packageName, it.activityInfo.name)
            intent.setPackage(packageName)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, "com.calbenex.trackunitgo.com.calbenex.fileprovider", imageFile)
            )
            intentList.add(intent)
        }

        val fileChooser = Intent.createChooser(
            takePictureIntent,
            StringResolver.getInstance().getStringOrEmpty(R.string.image_picker_source_title)
        )
        // The camera Intents are added as extra chooser entries beside the content picker, and
        // only when at least one camera app was found.
        if (intentList.size > 0) {
            fileChooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intentList.toTypedArray<Parcelable>()
            )
        }

        // An activity takes precedence when both are given. The result code must then be passed to
        // onActivityResult, and for a fragment to onFragmentResult.
        if (activity != null) {
            activity.startActivityForResult(fileChooser, REQUEST_PICTURE_AUTO)
            return
        }

        fragment!!.startActivityForResult(fileChooser, REQUEST_PICTURE_AUTO)
    }

    private fun processImage(
        file: File,
        scale: Boolean,
        rotate: Boolean,
        saveImageThumbnail: Boolean
    ): Bitmap? {

        // Returns null when no path is stored; the caller then turns a null into an IOException.
        if (currentPhotoPath == null) return null
        var processedImage: Bitmap? = null

        try {
            // With scaling, the image fits inside 1024x1024 with its aspect ratio kept. Without
            // it, the full-size image is decoded.
            processedImage = if (scale) {
                decodeScaledBitmap(file, 1024, 1024)
            } else {
                BitmapFactory.decodeFile(file.absolutePath)
            }

            if (rotate) {
                processedImage = rotateBitmap(processedImage!!, file)
            }

            // The processed bitmap is written back over the source file, as JPEG at the saveBitmap
            // default quality of 80.
            saveBitmap(processedImage, file)

            if (saveImageThumbnail) {
                // The thumbnail goes in the same directory as thumb_ plus the source name. It is
                // first a copy of the processed image and is then reduced to fit 512x512.
                val filenameForThumb = "thumb_" + file.name
                val thumbFile = resolveFile(filenameForThumb, file.parentFile)
                saveBitmap(processedImage, thumbFile)
                val thumb = decodeScaledBitmap(thumbFile, 512, 512)
                val rotatedThumb: Bitmap? = if (rotate) rotateBitmap(thumb, thumbFile) else thumb
                val saveSuccess = saveBitmap(rotatedThumb, thumbFile)

                if (saveSuccess) {
                    thumbnailPath = thumbFile.path
                    Logger.forest.verbose("Original Image: $currentPhotoPath")
                    Logger.forest.verbose("Original Thumbnail Image: $thumbnailPath")
                }
            }

        } catch (ex: Exception) {
            ex.logException(
                additionalData = mapOf(
                    "input.absolutePath" to (file.absolutePath ?: "NA")
                )
            )
            return null
        }
        return processedImage
    }

    @SuppressWarnings("MagicNumber")
    private fun decodeScaledBitmap(file: File?, dstWidth: Int, dstHeight: Int): Bitmap? {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        // The first decode only fills outWidth and outHeight in options, so that
        // calculateSampleSize can pick a subsample before any pixels are loaded.
        options.inJustDecodeBounds = true
        var srcBitmap: Bitmap? = null
        var dstbmp: Bitmap? = null
        var widthR: Int
        var heightR: Int

        // Only the bounds are decoded here; this is what the error path hands back
        val boundsBitmap: Bitmap? = BitmapFactory.decodeFile(file!!.absolutePath, options)
        try {
            options.inSampleSize = calculateSampleSize(options, dstWidth, dstHeight)
            options.inJustDecodeBounds = false
            srcBitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            widthR = srcBitmap.width
            heightR = srcBitmap.height
            val m = Matrix()
            // CENTER keeps the aspect ratio, so both scale entries get the same factor, the
            // smaller of the two ratios. A 2000x1500 decode against 1024x1024 gives min(0.512,
            // 0.683) = 0.512, which yields 1024x768.
            m.setRectToRect(
                RectF(
                    0f,
                    0f,
                    srcBitmap.width.toFloat(),
                    srcBitmap.height.toFloat()
                ),
                RectF(
                    0f,
                    0f,
                    dstWidth.toFloat(),
                    dstHeight.toFloat()
                ),
                Matrix.ScaleToFit.CENTER
            )
            val values = FloatArray(9)
            m.getValues(values)
            // In the 3x3 matrix values, index 0 holds the x scale and index 4 the y scale.
            widthR = (srcBitmap.width * values[0]).toInt()
            heightR = (srcBitmap.height * values[4]).toInt()

            dstbmp = Bitmap.createScaledBitmap(srcBitmap, widthR, heightR, true)
        } catch (ex: Exception) {
            ex.logException()
            return boundsBitmap!!
        }
        return dstbmp
    }

    @SuppressWarnings("MagicNumber")
    @Suppress("LongMethod")
    private fun rotateBitmap(toRotate: Bitmap?, input: File, rotation: Int? = null): Bitmap? {
        var rotationDatapoint = 0f
        var output = toRotate

        try {
            // The EXIF orientation is read from the file on disk, not from the bitmap, so the file
            // must still hold that metadata when this runs.
            if (rotation == null) {
                val ei = ExifInterface(input.path)

                rotationDatapoint = exifToDegrees(
                    ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                ).toFloat()
            }

            if (rotationDatapoint != 0f) {
                val width: Int = toRotate!!.width
                val height: Int = toRotate.height

                val mtx = Matrix()
                mtx.preRotate(rotationDatapoint)

                // The rotated bitmap is a new object and the input bitmap is left as it is. A 90
                // or 270 degree turn swaps the width and the height.
                output = Bitmap.createBitmap(toRotate, 0, 0, width, height, mtx, true)
            }

        } catch (ex: IOException) {

            ex.logException(
                additionalData = mapOf(
                    "toRotate.empty" to (toRotate == null).toString(),
                    "toRotate.height" to toRotate!!.height.toString(),
                    "toRotate.width" to toRotate.width.toString(),
                    "input.absolutePath" to (input.absolutePath ?: "NA"),
                    "rotation" to (rotation?.toString() ?: "NA")
                )
            )
        }

        return output
    }

    @SuppressWarnings("MagicNumber")
    private fun saveBitmap(imageBitmap: Bitmap?, file: File, quality: Int = 80): Boolean {
        try {
            val outStream = FileOutputStream(file)
            imageBitmap?.apply {
                compress(Bitmap.CompressFormat.JPEG, quality, outStream)
            }

            outStream.flush()
            outStream.close()
            return true

        } catch (ex: IOException) {

            ex.logException(
                additionalData = mapOf(
                    "imageBitmap.empty" to (imageBitmap == null).toString(),
                    "imageBitmap.height" to (imageBitmap?.height?.toString() ?: "NA"),
                    "imageBitmap.width" to (imageBitmap?.width?.toString() ?: "NA"),
                    "file.absolutePath" to (file.absolutePath ?: "NA")
                )
            )
        }
        return false
    }

    @SuppressWarnings("SimpleDateFormat")
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_${timeStamp}.jpg"
        return createPictureFile(context, imageFileName)
    }

    fun createPictureFile(context: Context, imageFileName: String): File {
        // The app's own external Pictures directory. Android returns null here when shared storage
        // is unavailable.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return resolveFile(imageFileName, storageDir)
    }

    /**
     * onImageTaken gets the processed image path and the thumbnail path, which is null if no
     * thumbnail was ever saved.
     */
    interface PickerCallback {
        fun onImageTaken(imagePath: String, thumbnailPath: String?)
        fun onFail(error: Throwable)
    }

    /**
     * Request codes other than the three defined here are ignored without calling the listener.
     */
    fun onActivityResult(
        activity: Activity?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: ImagePicker.PickerCallback
    ) {
        handleActivityResult(activity, null, requestCode, resultCode, data, listener)
    }

    fun onFragmentResult(
        fragment: Fragment?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: ImagePicker.PickerCallback
    ) {
        handleActivityResult(null, fragment, requestCode, resultCode, data, listener)
    }

    /**
     * Resize on limits the stored image to 1024x1024; resize off keeps the decoded size. The
     * thumbnail is produced in both cases.
     */
    fun pickFromActivity(activity: Activity?, enableResize: Boolean) {
        resizeEnabled = enableResize
        launchImagePicker(activity, null)
    }

    fun pickFromFragment(fragment: Fragment?, enableResize: Boolean) {
        resizeEnabled = enableResize
        launchImagePicker(null, fragment)
    }
}
