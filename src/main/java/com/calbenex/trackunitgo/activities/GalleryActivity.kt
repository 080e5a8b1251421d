/*
 * Shows a swipeable pager of images whose sources arrive as strings in the launching intent. Each
 * string is turned into an image source and handed to the fragment adapter. The pager can open at
 * a chosen index.
 */
package com.calbenex.trackunitgo.activities

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.analytics.PageType
import app.binding.GalleryBinding
import image.ImageSourceFactory
import com.calbenex.trackunitgo.activities.common.LocaleAppCompatActivity
import com.calbenex.trackunitlib.widgets.CalbenexFragmentAdapter

class GalleryActivity : LocaleAppCompatActivity() {
    private lateinit var binding: GalleryBinding
    override val screenName: PageType
        get() = PageType.Gallery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // The list extra is required, as it is unwrapped with !!. A missing selection index
        // defaults to -1.
        val imageResources = intent.getStringArrayListExtra("ARRAY_OF_IMAGES")
        val imageSelected = intent.getIntExtra("IMAGE_SELECTED", -1)

        val images = imageResources!!.map { image ->
            ImageSourceFactory.create(image)
        }.toList()

        binding.viewPager.apply {
            adapter = CalbenexFragmentAdapter(supportFragmentManager, images)
            // Keeps every page alive off screen. For example, with 5 images all 5 fragments stay
            // loaded, so memory grows with the list size.
            offscreenPageLimit = images.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) = Unit
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) = Unit
            })
        }
        // A negative index leaves the pager on its first page, while any other value jumps to that
        // page.
        if (imageSelected > -1) {
            binding.viewPager.currentItem = imageSelected
        }
    }
}
