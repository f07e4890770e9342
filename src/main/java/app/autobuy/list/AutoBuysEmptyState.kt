/*
 * Builds the empty auto-buy list screen from caller-owned state alone: the saved payment row and
 * the placeholder sit in one column, and both payment callbacks and the busy flag pass straight
 * through without any local state.
 */
package app.autobuy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.autobuy.SavedPaymentMethodItem
import app.payment.setup.SavedPaymentMethod
import app.ui.status.EmptyState
import app.ui.status.Visual

/**
 * The auto-buy list with nothing in it: the saved payment method row (adding one when there is
 * none, changing it otherwise), then the empty-state placeholder with its title and explanation.
 */
@Composable
internal fun AutoBuysEmptyState(
    paymentMethod: SavedPaymentMethod?,
    onChoosePaymentMethod: () -> Unit,
    onChangePaymentMethod: () -> Unit,
    isUpdatingPaymentMethod: Boolean,
) {
    // Arrangement.Center centres the two children as a group in the full height, so the payment
    // row sits just above the placeholder rather than at the top.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        // Opening the saved card and its change action both call onChangePaymentMethod, so either
        // tap leads to the same place; isUpdatingPaymentMethod drives the change action's spinner.
        SavedPaymentMethodItem(
            savedPaymentMethod = paymentMethod,
            isAddingPaymentMethod = isUpdatingPaymentMethod,
            onAddPaymentMethod = onChoosePaymentMethod,
            onOpenSavedPaymentMethod = onChangePaymentMethod,
            onChangePaymentMethod = onChangePaymentMethod,
        )
        // The 16dp side padding matches the payment row's, so the two line up.
        EmptyState(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            visual = Visual.Image(R.drawable.state_placeholders_icon),
            title = stringResource(R.string.checkout_content_string_2),
            subtitle = stringResource(R.string.checkout_content_string),
        )
    }
}
