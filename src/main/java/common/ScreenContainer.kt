/*
 * Draws the sold-notification page in a column with a weighted state area above a close button.
 * The area shows sale details, an error view or a spinner, depending on the view model's current
 * state.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.status.ErrorState
import com.dallaza.android.feature.soldnotification.ui.SoldListingViewModel
import com.dallaza.android.feature.soldnotification.ui.SoldListingViewModel.SoldListingState
import com.dallaza.dallaza.R
import theme.SolarTheme
import ui.button.BigButtonWithOptions

/**
 * The sold-notification page: what was sold, to whom and for how much, and what the seller does next.
 * A null [viewModel] takes the page's own from its activity (the notification from the intent's extras).
 */
@Composable
internal fun ScreenContainer(viewModel: SoldListingViewModel?, onClose: () -> Unit) {
    val model = viewModel ?: viewModel<SoldListingViewModel>()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The weight gives this box all the height the button leaves free, which keeps the close
        // button pinned to the bottom.
        Box(Modifier.weight(1f)) {
            // Only Data and Error have their own branches; any other state, such as one before
            // loading ends, falls through to the centred spinner.
            when (val state = model.state.value) {
                is SoldListingState.Data -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // soldCount is passed twice: once to choose the plural form, and again as the
                    // first format argument, followed by buyerName.
                    Text(pluralStringResource(R.plurals.notification_sold_title, state.soldCount, state.soldCount, state.buyerName), style = SolarTheme.typography.title)
                    Text(stringResource(R.string.sold_notification_event, state.eventName, state.eventTypeName), style = SolarTheme.typography.body)
                    Text(stringResource(R.string.sold_notification_payment, state.paymentAmount.format()), style = SolarTheme.typography.bodyEmphasised)
                    // This line appears only when a sale duration is present, as whole minutes
                    // converted to Int.
                    state.howFastDidItSell?.let { Text(stringResource(R.string.sold_notification_recent_sale, it.toMinutes().toInt())) }
                    // The transfer and escrow lines are independent checks, so either, both or
                    // neither can appear.
                    if (state.hasTicketTransfer) Text(stringResource(R.string.sold_notification_transfer))
                    if (state.userIsEscrowed) Text(stringResource(R.string.sold_notification_escrow))
                }
                is SoldListingState.Error -> ErrorState(throwable = state.error)
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
        // The button sits outside the state box, so it shows in every state, loading and error
        // included.
        BigButtonWithOptions(text = stringResource(R.string.close), onClick = onClose)
    }
}
