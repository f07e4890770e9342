/*
 * Renders the auto-buy list body from the view model's UiState: a spinner while loading, an error
 * with a retry button, an empty state optionally topped by a payment-method section, or a lazy
 * list of cards. The caller owns the MutableStates, and this code only reads and writes them.
 * Setting isRefreshing opens the AddPaymentMethod flow when a currency is known. Setting
 * onlyPrepayment makes CheckoutScaffold show its confirmation dialog. Retry and payment-method
 * updates both call viewModel.load(forceRefresh = true).
 */
package app.autobuy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonModel
import ui.button.ButtonState
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.autobuy.payment.AddPaymentMethod
import sections.SectionHeader
import app.ui.status.ButtonActions
import states.EmptyState
import states.EmptyStateImage
import states.ErrorState
import app.tracking2.TrackingSinks

@Composable
internal fun CheckoutContent(
    currency: Currency?,
    viewModel: app.autobuy.list.ActiveAutoBuysViewModel,
    scope: CoroutineScope,
    label: String,
    trackingSinks: TrackingSinks,
    onItemClick: (ID, ID?) -> Unit,
    isRefreshing: MutableState<Boolean>,
    showSnackbar: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    uiState: MutableState<app.autobuy.list.ActiveAutoBuysViewModel.UiState>,
    onlyPrepayment: MutableState<Boolean>,
) {
    // AddPaymentMethod is composed alongside whichever UiState branch is showing, not instead of
    // it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Both conditions are required, so with a null currency the flow stays hidden even while
        // isRefreshing is true, and the flag stays set until something clears it.
        if (isRefreshing.value && currency != null) {
            AddPaymentMethod(
                currency = currency,
                onPaymentMethodUpdate = remember(viewModel) {
                    {
                        // Clearing the flag removes the flow on the next recomposition, and the
                        // forced load then refetches so the updated payment method can appear.
                        isRefreshing.value = false
                        viewModel.load(forceRefresh = true)
                    }
                },
                onDownArrowClick = remember { { visible -> showSnackbar.value = visible } },
                onReturned = remember(scope, label) {
                    { _ ->
                        isRefreshing.value = false
                        // showSnackbar suspends, so it is launched in the scope the caller passed
                        // in rather than run inside the callback.
                        scope.launch { snackbarHostState.showSnackbar(label) }
                    }
                },
                goToProfileTab = remember { { isRefreshing.value = false } },
                country = null
            )
        }

        // Reading into a local lets the when smart-cast each branch, which is what makes
        // value.paymentMethod and value.items reachable.
        val value = uiState.value
        when (value) {
            is app.autobuy.list.ActiveAutoBuysViewModel.UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            is app.autobuy.list.ActiveAutoBuysViewModel.UiState.Error -> {
                // The retry button repeats the same forced load used by pull-to-refresh and
                // payment-method updates.
                ErrorState(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    title = stringResource(2132017318),
                    primaryAction = ButtonActions.Primary(
                        ButtonModel(
                            state = ButtonState.Enabled,
                            text = stringResource(2132017413),
                            onClick = remember(viewModel) { { viewModel.load(forceRefresh = true) } },
                        )
                    )
                )
            }
            is app.autobuy.list.ActiveAutoBuysViewModel.UiState.Empty -> {
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
                    val paymentMethod = value.paymentMethod
                    // The payment section and its header appear only when the Empty state carries
                    // a payment method; otherwise only the empty illustration is shown.
                    if (paymentMethod != null) {
                        // The first lambda sets isRefreshing, which opens AddPaymentMethod above.
                        // The second sets onlyPrepayment, which triggers the dialog in
                        // CheckoutScaffold.
                        PaymentMethodSection(
                            paymentMethod,
                            remember { { isRefreshing.value = true } },
                            remember { { onlyPrepayment.value = true } },
                            isRefreshing.value,
                            onlyPrepayment.value,
                        )
                        SectionHeader(text = stringResource(2132017332))
                    }
                    // Keyed on Unit, this fires once each time the Empty branch enters
                    // composition, not for each new Empty value that arrives while the branch
                    // stays shown.
                    LaunchedEffect(Unit) {
                        trackingSinks.onScreenShown(value)
                    }
                    EmptyState(
                        Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        EmptyStateImage.Drawable(2131231108),
                        stringResource(2132018979),
                        stringResource(2132017333),
                    )
                }
            }
            is app.autobuy.list.ActiveAutoBuysViewModel.UiState.Content -> {
                // Same once-per-entry tracking as the Empty branch, here reporting the Content
                // value.
                LaunchedEffect(Unit) {
                    trackingSinks.onScreenShown(value)
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    val autoBuys = value.items
                    // Row keys come from each item's eventId via ListItemInvoker. NullResultMapper
                    // gives every row a null content type, so all rows share one type.
                    items(
                        count = autoBuys.size,
                        key = ListItemInvoker({ item -> (item as ActiveAutoBuyItem).eventId }, autoBuys),
                        contentType = ListItemTransform(NullResultMapper, autoBuys),
                    ) { index ->
                        ItemListContent(onItemClick, autoBuys).Item(this, index)
                    }
                }
            }
        }
    }
}
