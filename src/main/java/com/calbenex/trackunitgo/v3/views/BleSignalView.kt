/*
 * Shows BLE signal strength as an icon and five dots, all tinted by how recently the signal was
 * observed, plus an optional "… ago" label. Every constructor inflates the binding through init.
 * setData is the single entry point and redraws the label and all six images from the given model.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.BleSignalBinding
import app.common.DateUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.models.BleModel
import org.joda.time.Duration

class BleSignalView : RelativeLayout {

    private lateinit var binding: BleSignalBinding

    private var mBucket: Int = 0

    /**
     * These initializers run right after the super call and before any constructor body, so the
     * colors are ready by the time setData is called.
     */
    private val colorGreen = ContextCompat.getColor(context, R.color.ble_signal_dot_green)
    private val colorOrange = ContextCompat.getColor(context, R.color.ble_signal_dot_orange)
    private val colorGrey = ContextCompat.getColor(context, R.color.ble_signal_dot_grey)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * A null duration or one of 60 s or more gives grey, under 15 s gives green, and 15–59 s gives
     * orange. For example, 30 s fails the seconds check, but its standardMinutes is 0, so it is
     * orange.
     */
    private fun getColor(scanDuration: Duration?): Int {
        return when {
            scanDuration == null -> colorGrey
            scanDuration.standardSeconds < 15 -> colorGreen
            scanDuration.standardMinutes < 1 -> colorOrange
            else -> colorGrey
        }
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BleSignalBinding.inflate(inflater, this, true)
    }

    /**
     * Dots that are switched off are always grey, whatever the freshness color is. SRC_IN replaces
     * the image's colors with the tint while keeping its shape.
     */
    private fun setColor(imageView: ImageView, color: Int, turnedOn: Boolean) {
        imageView.setColorFilter(if (turnedOn) color else colorGrey, PorterDuff.Mode.SRC_IN)
    }

    /**
     * When short is true the label is not touched, so it keeps whatever text it had before.
     */
    fun setData(dataModel: BleModel<*>? = null, short: Boolean = false) {
        // A null model gives bucket 0, so every dot is off, but the icon is still tinted.
        mBucket = dataModel?.rssiBucket ?: 0

        if (!short) {
            binding.bleSignalValue.text = DateUtils.timeAgo(dataModel?.dateObserved)?.let {
                when {
                    // An empty timeAgo result means "now". A null result, such as from a null
                    // date, falls through to "No signal".
                    it == "" -> "now"
                    else -> "$it ago"
                }
            } ?: "No signal"
        }

        val color = getColor(DateUtils.durationSince(dataModel?.dateObserved))

        setColor(binding.bleSignalIcon, color, true)
        // Dots light up cumulatively by bucket. For example, bucket 3 lights dots 1–3 and greys 4
        // and 5, while dot 5 needs exactly 5.
        setColor(binding.bleSignalDot1, color, mBucket >= 1)
        setColor(binding.bleSignalDot2, color, mBucket >= 2)
        setColor(binding.bleSignalDot3, color, mBucket >= 3)
        setColor(binding.bleSignalDot4, color, mBucket >= 4)
        setColor(binding.bleSignalDot5, color, mBucket == 5)
    }
}
