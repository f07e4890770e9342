/*
 * Builds the payouts screen. PayoutsScreen collects the ViewModel's three state flows, shows
 * snackbars for payout errors and lays out a Scaffold whose body is PayoutsContent. PayoutsContent
 * keeps no state: it takes plain values and callbacks and passes them to PayoutsListContent, which
 * fills a LazyColumn.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun PayoutsScreen(
    navigateBack: () -> Unit,
    editPayoutMethod: () -> Unit,
    onVerifyIdentity: () -> Unit,
    onPayoutSelected: (String) -> Unit,
    viewModel: PayoutsViewModel = hiltViewModel()
) {
    // collectAsState turns each StateFlow into Compose state, so each new value recomposes the
    // screen.
    val payoutsState = viewModel.payoutsState.collectAsState()
    val payoutMethodState = viewModel.payoutMethodState.collectAsState()
    val kycState = viewModel.kycState.collectAsState()
    // remember keeps a single SnackbarHostState across recompositions, so queued messages are not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Handle error snackbar
    LaunchedEffect(payoutsState.value) {
        // The effect is keyed on the payouts value, so each new state restarts it and cancels any
        // work still running from the previous one.
        PayoutsErrorEffect(payoutsState, snackbarHostState, context)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ErrorRetryView(navigateBack)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) {
        PayoutsContent(
            payoutMethodStateValue = payoutMethodState.value,
            payoutsStateValue = payoutsState.value,
            kycStateValue = kycState.value,
            editPayoutMethod = editPayoutMethod,
            showMore = viewModel::loadMorePayouts,
            onVerifyIdentity = onVerifyIdentity,
            onPayoutSelected = onPayoutSelected
        )
    }
}

@Composable
fun PayoutsContent(
    payoutMethodStateValue: PayoutsViewModel.PayoutMethodState,
    payoutsStateValue: PayoutsViewModel.PayoutsState,
    kycStateValue: PayoutsViewModel.KycState,
    editPayoutMethod: () -> Unit,
    showMore: () -> Unit,
    onVerifyIdentity: () -> Unit,
    onPayoutSelected: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The builder's result is invoked with the LazyListScope receiver to emit rows. Callbacks
        // are renamed on the way: showMore becomes onHeaderClick, onVerifyIdentity becomes
        // onFooterClick and editPayoutMethod becomes onInfoClick.
        PayoutsListContent(
            headerState = kycStateValue,
            contentState = payoutsStateValue,
            onHeaderClick = showMore,
            onPayoutClick = onPayoutSelected,
            onFooterClick = onVerifyIdentity,
            infoState = payoutMethodStateValue,
            onInfoClick = editPayoutMethod
        )(this)
    }
}
