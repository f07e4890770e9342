/*
 * A switch whose thumb carries a second layer: a level-driven progress drawable that an endless
 * ValueAnimator sweeps from 0 to 10000 once per second while animating. After inflation, the thumb
 * is replaced by a LayerDrawable stacking the original thumb under the progress drawable, and the
 * progress layer starts hidden. setAnimating either shows that layer and starts the animator, or
 * hides it and pauses the animator. Detaching cancels the animator but remembers whether it was
 * running, so the next attach can restart it.
 */
package com.dallaza.android.ui.legacy.components.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.dallaza.android.ui.legacy.R

/**
 * A Switch view with an animating thumb for representing progress
 */
class MaterialProgressSwitch(
    context: Context,
    attrs: AttributeSet?,
) : SwitchCompat(context, attrs) {
    private val animationDuration = 1_000L
    private var resumeOnAttach = false

    /**
     * The cast throws ClassCastException if the resource is not a StateListDrawable.
     */
    private val progressDrawable: StateListDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.m3_track_progress_animated) as StateListDrawable
    }
    private val animatedThumbDrawable: LayerDrawable by lazy {
        // Layer 0 is whatever thumb is set when this is first read, and layer 1 is the progress
        // drawable whose alpha setAnimating toggles.
        buildLayerDrawable(this)
    }
    private val animator: ValueAnimator by lazy {
        // 0 to 10000 spans the full Drawable level range, so each one-second cycle takes the
        // progress layer from its lowest level to its highest.
        ValueAnimator.ofInt(
            0,
            10_000,
        ).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = animationDuration
            addUpdateListener { updateProgressLevel(it) }
        }
    }

    fun setAnimating(animating: Boolean) {
        if (animating) {
            animatedThumbDrawable.getDrawable(1).alpha = 255
            animator.start()
        } else {
            animatedThumbDrawable.getDrawable(1).alpha = 0
            animator.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before cancel, since cancel clears isStarted; a paused animator counts as stopped,
        // so it stays off after reattaching.
        resumeOnAttach = animator.isStarted && !animator.isPaused
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first access here builds the layered drawable from the thumb set by inflation.
        thumbDrawable = animatedThumbDrawable
        // Starts with the progress layer hidden; pausing an animator that was never started is
        // ignored.
        setAnimating(false)
    }

    private fun updateProgressLevel(it: ValueAnimator) {
        progressDrawable.level = (it.animatedValue as Int)
    }

    private companion object {
        fun buildLayerDrawable(instance: MaterialProgressSwitch): LayerDrawable {
            val layers = arrayListOf<Drawable>(instance.thumbDrawable)
            layers.add(instance.progressDrawable)
            return LayerDrawable(layers.toTypedArray())
        }
    }
}
