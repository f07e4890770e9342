/*
 * Keeps one composable lambda that draws SpinnerPlaceholder and exposes it read-only through
 * helpContentLambda, so every caller gets the same instance.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.ui.states.SpinnerPlaceholder

class HelpComposableHolder() {

    companion object {

        private val HelpContentLambda: @Composable () -> Unit = {
            SpinnerPlaceholder()
        }

        val helpContentLambda: @Composable () -> Unit = HelpContentLambda
    }
}
