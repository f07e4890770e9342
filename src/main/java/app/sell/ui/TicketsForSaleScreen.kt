package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.tickets.root.TicketsTextDialog
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.sell.R
import ui.button.ButtonProps

/**
 * The first-time-seller modal over the Sell tab, shown while [isLoading] (the fragment's
 * refreshingState: the empty state is up) holds true, until the user closes it. Its button sends
 * "First Time Seller Modal Clicked" through [stringProvider] and starts selling ([onStartSelling]).
 */
@Composable
fun TicketsForSaleScreen(
    isLoading: Boolean,
    stringProvider: TrackingSinks,
    onStartSelling: () -> Unit,
) {
    var closed by remember(isLoading) { mutableStateOf(false) }
    if (isLoading && !closed) {
        TicketsTextDialog(
            title = stringResource(R.string.sell_ticket),
            text = stringResource(R.string.sellCard_subTitle),
            buttonProps = ButtonProps(
                text = stringResource(R.string.sellCard_primary_button_label),
                onClick = {
                    stringProvider.firstTimeSeller.trackFirstTimeSellerModalClicked()
                    closed = true
                    onStartSelling()
                },
            ),
            onDismiss = { closed = true },
        )
    }
}
