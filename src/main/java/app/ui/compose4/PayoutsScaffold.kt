/*
 * Lays out the payouts screen in a box that fills the space inside paddingValues.
 * AdditionalInfoState handles loading and refresh around PayoutsScreen. The loading flag is
 * derived from all three states. The state holders themselves, not their values, are passed down
 * to PayoutsScreen.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.editlisting.KycOrRefreshHandler
import app.media2.AdditionalInfoState
import app.ui.compose4.PayoutsViewModel.KycState
import app.ui.compose4.PayoutsViewModel.PayoutMethodState
import app.ui.compose4.PayoutsViewModel.PayoutsState

@Composable
fun PayoutsScaffold(
    paddingValues: PaddingValues,
    payoutsState: MutableState<PayoutsState>,
    payoutMethodState: MutableState<PayoutMethodState>,
    kycState: MutableState<KycState>,
    screenParams: PayoutsViewModel,
    onRetry: () -> Unit,
    onFooterClick: () -> Unit,
    onSnackbarMessage: (String) -> Unit,
) {
    val modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues)
    // True if any of the three states is Loading. For example, loaded payouts with a Loading
    // payout method still count as loading. Reading each value here makes this composable
    // recompose when any of them changes.
    val isLoading = payoutsState.value is PayoutsState.Loading ||
    payoutMethodState.value is PayoutMethodState.Loading ||  kycState.value is KycState.Loading
    Box(modifier = modifier) {
        // The refresh handler is remembered per screenParams, so it is rebuilt only when a
        // different view model is passed in.
        AdditionalInfoState(
            isLoading = isLoading,
            onRefresh = remember(screenParams) { KycOrRefreshHandler(screenParams, 2) },
            content = {
                PayoutsScreen(
                    payoutsState = payoutsState,
                    infoState = payoutMethodState,
                    headerState = kycState,
                    onRetry = onRetry,
                    screenParams = screenParams,
                    onFooterClick = onFooterClick,
                    onSnackbarMessage = onSnackbarMessage
                )
            }
        )
    }
}
