/*
 * Reads the current payouts, payout method and KYC values and hands them, with the callbacks, to
 * PayoutsContent. Reading the values here makes this composable recompose when any of the three
 * states changes. payoutsState is only read.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.editlisting.HiddenListingHandler
import app.ui.compose4.PayoutsViewModel.KycState
import app.ui.compose4.PayoutsViewModel.PayoutMethodState
import app.ui.compose4.PayoutsViewModel.PayoutsState

@Composable
fun PayoutsScreen(
    payoutsState: MutableState<PayoutsState>,
    infoState: State<PayoutMethodState>,
    headerState: State<KycState>,
    onRetry: () -> Unit,
    screenParams: PayoutsViewModel,
    onFooterClick: () -> Unit,
    onSnackbarMessage: (String) -> Unit,
) {
    val state = payoutsState.value
    val payoutMethodState = infoState.value
    val kycState = headerState.value
    // Remembered per screenParams, so the same handler is kept across recompositions. It is passed
    // to PayoutsContent as its hidden-listings navigation callback.
    val hiddenListingHandler = remember(screenParams) { HiddenListingHandler(screenParams, 2) }
    PayoutsContent(
        state = state,
        payoutMethodState = payoutMethodState,
        kycState = kycState,
        onRetry = onRetry,
        onNavigateToHiddenListings = hiddenListingHandler,
        onFooterClick = onFooterClick,
        onSnackbarMessage = onSnackbarMessage
    )
}
