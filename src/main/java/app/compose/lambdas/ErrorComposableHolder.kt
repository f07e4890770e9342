/*
 * Keeps one composable lambda that draws RetryPlaceholder and exposes it read-only through
 * errorContentLambda, so every caller gets the same instance.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.ui.states.RetryPlaceholder

class ErrorComposableHolder() {

    companion object {

        private val ErrorContentLambda: @Composable () -> Unit = {
            RetryPlaceholder()
        }

        val errorContentLambda: @Composable () -> Unit = ErrorContentLambda
    }
}
