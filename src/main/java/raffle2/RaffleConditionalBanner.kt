/*
 * Shows the leave-labelled ghost button only while the shared isVisible state is true, and calls
 * onClick when it is pressed.
 */
package raffle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dialog.GhostButtonSample

class RaffleConditionalBanner(
    private val onClick: Function0<Unit>,
    private val isVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading the state here lets any holder of isVisible show or hide the button on
        // recomposition.
        if (isVisible.value) {
            GhostButtonSample.ghostButton(
                text = stringResource(R.string.leave_button_label),
                onClick = onClick
            )
        }
    }
}
