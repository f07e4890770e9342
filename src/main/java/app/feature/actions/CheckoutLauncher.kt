/*
 * Holds one untyped source object and casts it to whatever each method needs: an AnimationSpec for
 * the snapping approach animation, a Context for the checkout Intent, and an AccountRepository
 * whose getViewerEvleZa result execute returns. A method only succeeds when source really is that
 * type, and the others fail with ClassCastException.
 */
package app.feature.actions

import account.AccountRepository
import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.standin.AnimationResult
import androidx.compose.foundation.gestures.snapping.standin.ApproachAnimation
import androidx.compose.foundation.gestures.snapping.standin.animateWithTarget
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.feature.checkout.ui.CheckoutActivity
import kotlin.math.abs
import kotlin.math.sign

class CheckoutLauncher(
    private val source: Any
): ApproachAnimation<Float, AnimationVector1D> {
    override suspend fun approachAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> {
        // The target keeps the offset's distance but takes the velocity's direction, so offset
        // -120 with velocity 800 gives 120, and a zero velocity gives 0 because sign(0) is 0; the
        // animation starts at 0 with the given velocity.
        return scope.animateWithTarget(
            abs(offset) * sign(velocity),
            offset,
            AnimationState(0F, velocity),
            source as AnimationSpec<Float>,
            onAnimationStep
        )
    }

    fun checkoutIntent(): Intent {
        return Intent(source as Context, CheckoutActivity::class.java)
    }

    suspend fun execute(): Result<List<TallaLorInfo>> {
        return (source as AccountRepository).getViewerEvleZa()
    }
}
