/*
 * Draws the primary button at the end of the confirmation list. A tap first tells the view model
 * the prediction was accepted, then calls the caller's continue callback.
 */
package app.sell.ticketdetection

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonState
import ui.button.ButtonVariant

@Composable
internal fun LazyItemScope.ContinueButtonItem(
    viewModel: TicketDetectionConfirmationViewModel,
    onContinue: () -> Unit,
) {
    BigButtonWithOptions(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(
                top = 40.dp,
            ),
        buttonState = ButtonState.Enabled,
        buttonVariant = ButtonVariant.Primary,
        buttonSemantic = ButtonSemantic.Default,
        text = stringResource(2132019941),
        onClick = {
            viewModel.predictionAccepted()
            onContinue()
        },
    )
}
