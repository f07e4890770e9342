/*
 * Keeps one composable lambda that draws WarningPlaceholder and exposes it read-only through
 * retryContentLambda, so every caller gets the same instance.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.ui.states.WarningPlaceholder

class RetryComposableHolder() {

    companion object {

        private val RetryContentLambda: @Composable () -> Unit = {
            WarningPlaceholder()
        }

        val retryContentLambda: @Composable () -> Unit = RetryContentLambda
    }
}
