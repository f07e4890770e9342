/*
 * Reads the disabled color from LocalAppColors; callable only inside composition.
 */
package compose.ui.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors

val DisabledColor: @Composable () -> Color = {
    LocalAppColors.current.disabled
}
