/*
 * Renders a full-width-padded primary retry button as a composable function object, or nothing
 * when the error flag is off; the flag and retry callback are fixed when the object is built.
 */
package home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonVariant

class ErrorBannerContent(
    private val showError: Boolean,
    private val onRetry: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Both values are read-only, so showing or hiding the button takes a new instance with a
        // different flag.
        if (showError) {
            BigButton(
                modifier = Modifier.padding(32.dp),
                props = ButtonProps(
                    variant = ButtonVariant.Primary,
                    icon = painterResource(drawable.iq_reload),
                    text = stringResource(string.core_coreui_state_error_cta),
                    onClick = onRetry
                ),
            )
        }
    }
}
