/*
 * Shows a coloured timeline bar with time tick labels under it. setTimeline stores the fragments,
 * rebuilds the tick labels and posts renderTimelineImage so it runs after layout. That method
 * captures the inflated timeline layout as a bitmap with the labels hidden. It tints the bar with
 * one colour or with a hard-edged horizontal gradient built from the fragment percentages, and
 * adds the result as an ImageView inside the container. Later renders reuse the same ImageView
 * after detaching it from its old parent.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.AssetDisplayHelper
import app.common.BitmapUtils
import app.common.DateUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel.Timeline
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel.Timeline.TimelineFragment
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel.Timeline.TimelineTickLabel

class TimelineView ( context: Context, attrs: AttributeSet) : LinearLayout ( context, attrs) {
    private var timeline: Timeline? = null
    /**
     * Starts empty, so a timeline with no start time renders in the plain grey colour.
     */
    private var fragments: List<TimelineFragment>? = ArrayList()
    private var selectedTime: Long? = null
    private var timelineImage: ImageView? = null
    init {
        inflateLayout( context )
    }

    private fun inflateLayout(context: Context) {
        val inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        inflater.inflate( R.layout.timeline_layout, this )
    }

    private fun renderTimelineImage() {
        setTicksTextVisibility(View.INVISIBLE)   //timeline text is exclude from bitmap
        val timelineContainer = findViewById<View>(R.id.timelineLayout)
        // A zero height means layout has not happened yet, so there is nothing to capture. The
        // labels are shown again before this early return.
        if (timelineContainer.measuredHeight == 0) {
            setTicksTextVisibility(View.VISIBLE)
            return
        }
        val layoutBitmap = BitmapUtils.captureView( timelineContainer )
        // Draws into a new ARGB_8888 bitmap, which the canvas below paints over, instead of into
        // the captured one.
        val finalBitmap = Bitmap.createBitmap( layoutBitmap.width, layoutBitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        canvas.drawBitmap( layoutBitmap,0f,0f,null )

        val paint = Paint()

        if( fragments!!.isEmpty() )
            paint.color = ContextCompat.getColor( context, R.color.timeline_grey )
        else if( fragments!!.size == 1 )
            paint.color = ContextCompat.getColor(context,  AssetDisplayHelper.getTimelineColor( fragments!![0].color ) )
        else {
            // each fragment boundary gets two stops so the colours change sharply
            val colors = IntArray((fragments!!.size - 1) * 2)
            val positions = FloatArray(colors.size)
            var index = 0
            var posIdx = 0
            var position = 0f
            for(i in fragments!!.indices ) {
                val timelineFragment = fragments!![i]
                val color = ContextCompat.getColor(context, AssetDisplayHelper.getTimelineColor( timelineFragment.color ) )
                colors[index] = color
                index++
                if( i != 0 && i != fragments!!.size-1) {
                    colors[index] = color
                    index++
                }
                // The running total turns the 0–100 percentages into left-to-right gradient
                // offsets. The last fragment adds no stops because the gradient clamps past the
                // final one.
                position += (timelineFragment.percentage / 100).toFloat()
                if( i != fragments!!.size-1) {
                    positions[posIdx] = position
                    posIdx++
                    positions[posIdx] = position
                    posIdx++
                }
            }
            paint.shader = LinearGradient( 0f, 0f, layoutBitmap.width.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP)
        }
        // With SRC_IN the fill colour only shows where the captured layout has opaque pixels, so
        // the colour takes the bar's shape.
        paint.xfermode = PorterDuffXfermode( PorterDuff.Mode.SRC_IN )
        val containerHeight = timelineContainer.height
        val ticksText = findViewById<View>( R.id.tickText )
        // The rectangle stops above the label row, using the height of the first tickText found,
        // so the label area is not tinted.
        canvas.drawRect( 0f, 0f, layoutBitmap.width.toFloat(), if( ticksText != null ) (containerHeight - ticksText.height).toFloat() else containerHeight.toFloat(), paint )
        // The ImageView is reused, and Android's addView throws if a view still has a parent, so
        // it is removed first.
        if (timelineImage == null)
            timelineImage = ImageView( context )
        else if (timelineImage!!.parent != null)
            (timelineImage!!.parent as ViewGroup).removeView(timelineImage)
        timelineImage!!.setImageBitmap(finalBitmap)
        val timelineContainerLayout = findViewById<View>(R.id.timelineContainer)
        (timelineContainerLayout as ViewGroup).addView(timelineImage)

        setTicksTextVisibility(View.VISIBLE)
    }

    private fun setTicks(ticks: List<TimelineTickLabel>?) {
        if(ticks == null) {
            return
        }
        val ticksContainer = findViewById<View>( R.id.timelineTicks ) as LinearLayout
        ticksContainer.removeAllViews()
        // Each tick gets an equal share of the container's current width, which is 0 if layout has
        // not run yet.
        val width = (ticksContainer.width.toFloat() / ticks.size).toInt()
        for (i in ticks.indices) {
            val inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
            val tickLayout = inflater.inflate(R.layout.timeline_layout_tick, this, false) as LinearLayout
            val timelineTick = tickLayout.findViewById<View>( R.id.timelineTick ) as ImageView
            // The first tick shows only its label, with no marker.
            timelineTick.visibility = if (i == 0) View.GONE else View.VISIBLE
            val tickText = tickLayout.findViewById<View>( R.id.tickText ) as TextView
            tickText.text = DateUtils.formatActivityStartTime( context, ticks[i].label, true )
            ticksContainer.addView(tickLayout, LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun setTicksTextVisibility(visibility: Int) {
        val ticksContainer = findViewById<View>( R.id.timelineTicks ) as ViewGroup
        for (i in 0 until ticksContainer.childCount) {
            val tickLayout = ticksContainer.getChildAt(i)
            val tickText = tickLayout.findViewById<View>( R.id.tickText )
            if (tickText != null)
                tickText.visibility = visibility
        }
    }

    fun setTimeline( timeline: Timeline, currentTime: Long? ) {
        selectedTime = currentTime
        // Only a timeline that differs (by !=) from the current one causes work. When startTime is
        // null, the previous fragments and ticks stay, but the image is still re-rendered.
        if( timeline != this.timeline) {
            this.timeline = timeline
            if(timeline.startTime != null) {
                fragments = timeline.fragments
                setTicks(timeline.ticks)
            }
            // Posting defers rendering until after the pending layout pass, when sizes are known.
            findViewById<View>( R.id.timelineTicks ).post ( Runnable { renderTimelineImage() } )
        }
    }
}
