/*
 * Supplies window insets of zero on all four sides, so content gets no system-bar padding.
 */
package app.spotify2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

public val ZeroPaddingProvider: @Composable () -> WindowInsets = {
    WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
}
