/*
 * Extension helpers that load an animation resource, attach it to a view and set the view's
 * visibility in one call, doing nothing when the receiver is null. The in-variants (fade in, slide
 * in, slide up) always end VISIBLE. The out-variants end GONE unless visible is passed as true.
 * Only the fade variants override the resource's duration, defaulting to 500 ms.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.calbenex.trackunitgo.R

object AnimationExtensions {
    private fun loadAnim(context: Context, id: Int): Animation = AnimationUtils.loadAnimation(context, id)

    fun View?.animateFadeIn(duration: Long = 500) = this?.let {
        val animation = loadAnim(it.context, R.anim.fade_in).apply {
            this.duration = duration
        }
        animateView(it, animation)
    }

    fun View?.animateFadeOut(visible: Boolean = false, duration: Long = 500) = this?.let {
        val animation = loadAnim(it.context, R.anim.fade_out).apply {
            this.duration = duration
        }
        animateView(it, animation, visible)
    }

    /**
     * Slide-down plays the slide_out_bottom resource, while slide-up below plays slide_in_bottom.
     */
    fun View?.animateSlideDown(visible: Boolean = false) = this?.let {
        val animation = loadAnim(it.context, R.anim.slide_out_bottom)
        animateView(it, animation, visible)
    }

    fun View?.animateSlideIn() = this?.let {
        val animation = loadAnim(it.context, R.anim.slide_in_right)
        animateView(it, animation)
    }

    fun View?.animateSlideOut(visible: Boolean = false) = this?.let {
        val animation = loadAnim(it.context, R.anim.slide_out_right)
        animateView(it, animation, visible)
    }

    fun View?.animateSlideUp() = this?.let {
        val animation = loadAnim(it.context, R.anim.slide_in_bottom)
        animateView(it, animation)
    }

    /**
     * True maps to VISIBLE and false to GONE, never INVISIBLE; a null view makes both assignments
     * no-ops.
     */
    fun animateView(view: View?, animation: Animation, visible: Boolean = true) {
        view?.animation = animation
        view?.visibility = when (visible) { true -> View.VISIBLE; false -> View.GONE }
    }
}
