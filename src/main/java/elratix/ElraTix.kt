/*
 * Renders a label through p8_2.b, passing enabled and onClick through, with the text colour
 * switched between active and inactive by enabled.
 */
package elratix

import G0.p8_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.solar.theme.AppTheme

@Composable
fun ElraTix(label: String, enabled: Boolean, onClick: () -> Unit) {
    // Only enabled and onClick vary; the other arguments are always null, false and 0L.
    p8_2.b(
        enabled, onClick, null, false, {
            // The label color follows the flag passed first to the container
            Text(
                text = label,
                style = AppTheme.typography.smallBodyEmphasised.copy(
                    color = if (enabled) {
                        AppTheme.colorScheme.activeText
                    } else {
                        AppTheme.colorScheme.inactiveText
                    }
                )
            )
        }, 0L, 0L
    )
}
