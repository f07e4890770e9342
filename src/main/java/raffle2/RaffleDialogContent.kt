/*
 * Builds a closable app bar titled with the details label, whose close action calls onDismiss and
 * whose content is a RaffleConditionalBanner that calls onConfirm and follows isVisible.
 */
package raffle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.dialog.CloseAppBar

class RaffleDialogContent(
    private val isVisible: MutableState<Boolean>,
    private val onDismiss: Function0<Unit>,
    private val onConfirm: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        CloseAppBar(
            title = stringResource(R.string.details_button_label),
            onClose = onDismiss,
            content = {
                RaffleConditionalBanner(
                    onConfirm, isVisible
                )()
            })
    }
}
