/*
 * Supplies the AnimatedContent transform for CheckoutStep changes and builds new specs on each
 * call.
 */
package app.autobuy

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Step transition for the auto-buy steps: a 400 ms cross-fade,
 * with size changes animated over the same duration and not clipped.
 */
class ContentTransformProvider : (AnimatedContentTransitionScope<CheckoutStep>) -> ContentTransform {
    override fun invoke(
        scope: AnimatedContentTransitionScope<CheckoutStep>
    ): ContentTransform {
        // Nothing in the scope is read, so every step change, forward or back, gets the same
        // transition.
        return with(scope) {
            // Enter and exit run together, so the old and new steps overlap while they fade.
            val enter = fadeIn(animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing))

            val exit = fadeOut(animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing))

            // Because clip is false, content larger than the animating bounds still draws outside
            // them while the size changes.
            ContentTransform(
                targetContentEnter = enter,
                initialContentExit = exit,
                sizeTransform = SizeTransform(clip = false) { _, _ ->
                    tween(durationMillis = 400, easing = FastOutSlowInEasing)
                }
            )
        }
    }
}
