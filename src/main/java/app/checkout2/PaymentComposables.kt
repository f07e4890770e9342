/*
 * Exposes one shared composable lambda that emits no UI. It is created once with tracking turned
 * off and wraps the stateless no-op function held in NoOpContent.
 */
package app.checkout2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object PaymentComposables {
    // Extracted no-op
    private object NoOpContent {
        val instance: Function2<Composer, Int, Unit> = { _: Composer, _: Int -> }
    }

    public val lambda1: ComposableLambda = composableLambdaInstance(889643806, false, NoOpContent.instance)
}
