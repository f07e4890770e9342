/*
 * Defines screen content that shows only ProgressIndicatorScreen() and ignores the given padding.
 */
package app.beldavo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val screenContentLambda: @Composable (PaddingValues) -> Unit = {
    ProgressIndicatorScreen()
}
