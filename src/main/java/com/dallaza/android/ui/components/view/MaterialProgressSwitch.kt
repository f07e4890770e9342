/*
 * A SwitchCompat whose thumb becomes a layered drawable once inflation finishes. setAnimating
 * either shows layer 1 at full alpha and starts the animator, or hides it and pauses the animator.
 * The drawables and the animator are built lazily on first use.
 */
package com.dallaza.android.ui.components.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class MaterialProgressSwitch(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs) {

    private val animationDuration = 1000L
    private val progressDrawable: StateListDrawable by lazy(ProgressDrawableInitializer(this))
    private val animatedThumbDrawable: LayerDrawable by lazy(AnimatedThumbInitializer(this))
    private val animator: ValueAnimator by lazy(AnimatorInitializer(this))

    fun setAnimating(isAnimating: Boolean) {
        if (isAnimating) {
            animatedThumbDrawable.getDrawable(1).alpha = 255
            animator.start()
        } else {
            animatedThumbDrawable.getDrawable(1).alpha = 0
            animator.pause()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        thumbDrawable = animatedThumbDrawable
        // Starts with the extra layer hidden and the animator paused.
        setAnimating(false)
    }
}
