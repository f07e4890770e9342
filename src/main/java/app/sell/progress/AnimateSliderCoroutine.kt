/*
 * Sets the shared float state straight to the given value, with no animation.
 */
package app.sell.progress

import androidx.compose.runtime.MutableFloatState

internal class AnimateSliderCoroutine(
    private val value: Float,
    private val animatable: MutableFloatState
) {
    suspend fun animate() {
        animatable.floatValue = value
    }
}
