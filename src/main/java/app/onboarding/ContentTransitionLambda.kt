/*
 * Acts as one Function1 in which argCount picks one of two unrelated behaviours. Each behaviour
 * casts target and the argument to the types it needs, so a mismatched pair throws
 * ClassCastException. In variant 0, the state's isGoingForward value alone chooses the slide
 * direction.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.onboarding.OnboardingViewModel

// Variant 0 builds the transition between onboarding steps: the content slides
// horizontally in the direction of navigation while fading. Any other variant
// sets the given flag to true.
class ContentTransitionLambda(val target: Any, val argCount: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (argCount) {
        0 -> {
            (target as OnboardingViewModel.State)
            (p1 as AnimatedContentTransitionScope<*>)
            // Going forward, new content enters from the right (offset +width) and old content
            // leaves to the left (offset -width). Going back mirrors both offsets.
            if (target.isGoingForward) {
                // The slide and the fade both last 300 ms, and only the slides use
                // FastOutSlowInEasing.
                ContentTransform(
                    slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { it }
                        .plus(fadeIn(tween(300))),
                    slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { -it }
                        .plus(fadeOut(tween(300))),
                )
            } else {
                ContentTransform(
                    slideInHorizontally(tween(300, easing = FastOutSlowInEasing)) { -it }
                        .plus(fadeIn(tween(300))),
                    slideOutHorizontally(tween(300, easing = FastOutSlowInEasing)) { it }
                        .plus(fadeOut(tween(300))),
                )
            }
        }
        else -> {
            (target as MutableState<Boolean>)
            (p1 as String)
            // The String argument is never read, so every call raises the flag.
            target.value = true
            Unit
        }
    }
}
