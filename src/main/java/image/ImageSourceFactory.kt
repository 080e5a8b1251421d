/*
 * create puts the image string into the fragment's arguments under "IMAGE". The fragment reads it
 * back in onCreateView and hands it to ImageLoader for an ImageView built in code. Arguments
 * survive the fragment being recreated, so the page can be rebuilt without the factory.
 */
package image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.ImageLoader

/** Makes the gallery's page for one image, given its URL or file path. */
object ImageSourceFactory {
    fun create(image: String): ImageSourceFragment = ImageSourceFragment().apply {
        arguments = Bundle().apply { putString("IMAGE", image) }
    }

    /** One gallery page: the image, fitted to the page. */
    class ImageSourceFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(inflater.context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                ImageLoader.load(inflater.context, this, arguments?.getString("IMAGE"))
            }
    }
}
