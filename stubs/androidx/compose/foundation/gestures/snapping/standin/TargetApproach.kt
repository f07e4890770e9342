// Stands in for three members that compose-foundation (foundation-android 1.7.5) keeps private to
// its snapping file SnapFlingBehavior.kt: the ApproachAnimation interface, its AnimationResult and
// ScrollScope.animateWithTarget, which the library's TargetApproachAnimation calls. The shrinker
// folded that class into app.feature.actions.CheckoutLauncher, and no class outside the library's
// file can reach them. These do the same work through the public animation and scroll API: animate
// towards the target, scroll by each step, and stop at the cancel offset or at a step that the
// scroll does not take whole.
@file:JvmName("TargetApproach")

package androidx.compose.foundation.gestures.snapping.standin

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

interface ApproachAnimation<T, V : AnimationVector> {
    suspend fun approachAnimation(
        scope: ScrollScope,
        offset: T,
        velocity: T,
        onAnimationStep: (delta: T) -> Unit,
    ): AnimationResult<T, V>
}

/** What is left to scroll once the approach stops, and the animation's state at that point. */
class AnimationResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>,
)

suspend fun ScrollScope.animateWithTarget(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationStep: (delta: Float) -> Unit,
): AnimationResult<Float, AnimationVector1D> {
    var consumedUpToNow = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f,
    ) {
        val realValue = value.coerceToTarget(cancelOffset)
        val delta = realValue - consumedUpToNow
        val consumed = scrollBy(delta)
        onAnimationStep(consumed)
        if (abs(delta - consumed) > 0.5f || realValue != value) {
            cancelAnimation()
        }
        consumedUpToNow += consumed
    }
    // The velocity keeps the target's direction and stays no larger than it began.
    val finalVelocity = animationState.velocity.coerceToTarget(initialVelocity)
    return AnimationResult(
        cancelOffset - consumedUpToNow,
        animationState.copy(velocity = finalVelocity),
    )
}

private fun Float.coerceToTarget(target: Float): Float {
    if (target == 0f) return 0f
    return if (target > 0) coerceAtMost(target) else coerceAtLeast(target)
}
