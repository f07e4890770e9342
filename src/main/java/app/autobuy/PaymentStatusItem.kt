/*
 * Draws the checkout's bottom button in one of three forms chosen from the item's state. It is a
 * save button while loading, a save-labelled button that pays when no saved method exists, and a
 * view-tickets button once a method is present. All three are full width with 16 dp side padding.
 */
package app.autobuy

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.setup.SavedPaymentMethod
import ui.button.BigButtonWithOptions as BigButtonWithPill
import ui.button.ButtonState

internal class PaymentStatusItem(
    private val isLoading: Boolean,
    private val isSaving: Boolean,
    private val onSave: () -> Unit,
    private val paymentMethod: SavedPaymentMethod?,
    private val isPending: Boolean,
    private val onPay: () -> Unit,
    private val context: Context,
    private val step2: CheckoutStep.Step2,
    private val onViewTickets: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // isLoading is checked first, so it wins even when a payment method is already set.
        // isSaving only switches this button into its loading state.
        if (isLoading) {
            BigButtonWithPill(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.save),
                state = if (isSaving) ButtonState.Loading else ButtonState.Enabled,
                onClick = onSave,
            )
        } else if (paymentMethod == null) {
            // The label is still the save string, but the click calls onPay, and isPending shows
            // progress.
            BigButtonWithPill(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.save),
                state = if (isPending) ButtonState.Loading else ButtonState.Enabled,
                onClick = onPay,
            )
        } else {
            // step2.amount both picks the plural form and fills the number. For example, an amount
            // of 1 selects the singular English form and shows 1.
            BigButtonWithPill(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                state = ButtonState.Enabled,
                onClick = onViewTickets,
                text = context.resources.getQuantityString(
                    R.plurals.autobuy_success_cta,
                    step2.amount,
                    step2.amount,
                ),
            )
        }
    }
}
