/*
 * Draws the padded secondary skip-payout button, whose tap runs an IndexedAction bound to the view
 * model with index 1.
 */
package app.sell.payout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button
import ui.button.ButtonVariant
import callbacks.IndexedAction

class SecondaryButtonContent(
    private val viewModel: AddPayoutMethodViewModel,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(horizontal = 16.dp)
        val text = stringResource(R.string.refund_bank_transfer_skip_payout_button_title)
        val style = ButtonVariant.Secondary
        // Remembered per view model, so the click action keeps its identity across recompositions.
        val action = remember<() -> Unit>(viewModel) { IndexedAction(viewModel, 1) }
        Button(modifier, null, null, style, null, text, null, action)
    }
}
