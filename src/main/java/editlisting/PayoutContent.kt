package editlisting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import editlisting.ListingOverviewViewModel.UiState

/**
 * Renders the payouts body inside the given [innerPadding]: a centered progress indicator
 * while loading, the error message on failure, or the payout overview once content is loaded.
 */
@Composable
internal fun PayoutContent(
    innerPadding: PaddingValues,
    state: State<UiState>,
    viewModel: ListingOverviewViewModel,
) {
    // Padding is applied after fillMaxSize, so the centered indicator and error text are placed
    // inside the area left after innerPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // Reading state.value once gives every branch the same snapshot and lets the Error and
        // Content branches smart-cast it. The Content callbacks capture that snapshot, so the
        // filter, load-more, payout-method and help actions act on the state that was rendered.
        when (val value = state.value) {
            UiState.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )

            is UiState.Error -> Text(
                // Falls back to a generic string resource when the exception has no message
                text = value.exception.message ?: stringResource(2132017787),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(16.dp),
            )

            is UiState.Content -> PayoutOverview(
                value,
                { viewModel.onRefresh() },
                { viewModel.onFilterSelected(value, it) },
                { viewModel.onLoadMore(value) },
                viewModel::onPayoutTapped,
                { viewModel.onPayoutMethodTapped(value) },
                { viewModel.onHelpTapped(value) },
                viewModel::onCopyEmailTapped,
                viewModel::onKycVerifyTapped,
                viewModel::onKycLearnMoreTapped,
            )
        }
    }
}
