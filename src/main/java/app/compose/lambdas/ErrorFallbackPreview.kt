/*
 * Draws the retry holder's WarningPlaceholder lambda inside BackgroundBox, and takes no inputs.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable

@Composable
fun previewErrorFallback() {
    BackgroundBox(content = RetryComposableHolder.retryContentLambda)
}
