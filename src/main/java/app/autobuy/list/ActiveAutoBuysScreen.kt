/*
 * Shows the user's active auto-buys as a spinner while loading, an error with retry, an empty
 * state, or a pull-to-refresh list of cards with a saved-payment-method footer. State flows one
 * way from the view model's StateFlow into the UI. Lifecycle resumes, retries and pulls call back
 * into load, and one-off errors arrive through eventFlow as snackbars. A local flag opens the
 * AddPaymentMethod flow from any payment button. The flow's loading callback feeds the same busy
 * flag the payment controls use.
 */
package app.autobuy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.autobuy.SavedPaymentMethodItem
import app.autobuy.payment.AddPaymentMethod
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import ui.button.ButtonProps
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import app.eventdetail.titledSection
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.SavedPaymentMethod
import app.tracking2.TrackingSinks
import app.ui.leading.Label
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * Keeps screen-local UI state in remember so it survives recomposition: picker visibility, the
 * payment flow's loading flag and the snackbar host. All list data comes from viewModel.state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActiveAutoBuysScreen(
    onBack: () -> Unit,
    onOpenEvent: (eventId: ID?, eventName: String) -> Unit,
    tracking: TrackingSinks,
    viewModel: ActiveAutoBuysViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // Only Empty and Content carry a currency. The payment-method flow below needs it.
    val currencyPrefetch = when (val s = state) {
        is ActiveAutoBuysViewModel.UiState.Empty -> s.currency
        is ActiveAutoBuysViewModel.UiState.Content -> s.currency
        else -> null
    }
    // Loading and Error are never refreshed in place, so they report false.
    val isRefreshing = when (val s = state) {
        is ActiveAutoBuysViewModel.UiState.Empty -> s.isRefreshing
        is ActiveAutoBuysViewModel.UiState.Content -> s.isRefreshing
        else -> false
    }
    var showIndicator by remember { mutableStateOf(false) }
    // The payment controls show busy while the list reloads or while the payment flow reports
    // loading. For example, after onLoadingChange(true) this is true even when isRefreshing is
    // false.
    val showOverlayLoader = isRefreshing || showIndicator
    var showPaymentMethodPicker by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Resolved here during composition because stringResource can only be called from a
    // composable, not from the effect or the scope.launch lambda below.
    val errorMessage = stringResource(R.string.activeAutoBuys_error)
    val lifecycleOwner = LocalLifecycleOwner.current

    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Reloads the list whenever the screen comes back to the foreground
    DisposableEffect(lifecycleOwner) {
        // A new observer on an already-resumed lifecycle still receives ON_RESUME, so this also
        // does the first load. With refresh = false the view model swaps in Loading, so coming
        // back to the screen shows the full spinner.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.load(refresh = false)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when lifecycleOwner changes, stops a stale observer
        // from calling load after the screen leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on Unit, so one collection runs for as long as the screen stays composed.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is ActiveAutoBuysViewModel.Effect.ShowError -> {
                    // Always shows the fixed error text; the message carried by ShowError is not
                    // used here.
                    snackbarHostState.showSnackbar(errorMessage)
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { AutoBuysTopBar(onNavigateBack = onBack, scrollBehavior = scrollBehavior) },
        snackbarHost = { SnackbarHostContent(snackbarHostState = snackbarHostState) }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            when (val s = state) {
                ActiveAutoBuysViewModel.UiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }

                ActiveAutoBuysViewModel.UiState.Error -> {
                    // From Error, load(refresh = true) leaves the state as Error until the result
                    // arrives, so no spinner appears during a retry.
                    ErrorState(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                        actions = ButtonActions.Primary(ButtonProps(text = stringResource(R.string.retry), onClick = { viewModel.load(refresh = true) }))
                    )
                }

                is ActiveAutoBuysViewModel.UiState.Empty -> {
                    // This branch has no pull-to-refresh wrapper, so it reloads only on resume or
                    // after a payment method is picked.
                    AutoBuysEmptyState(
                        paymentMethod = s.savedPaymentMethod,
                        onChoosePaymentMethod = { showPaymentMethodPicker = true },
                        onChangePaymentMethod = { showPaymentMethodPicker = true },
                        isUpdatingPaymentMethod = showOverlayLoader
                    )
                }

                is ActiveAutoBuysViewModel.UiState.Content -> {
                // Only Content offers pull-to-refresh. The indicator follows s.isRefreshing, which
                // the view model sets to true when load(refresh = true) starts from Content.
                PullToRefreshBox(
                    isRefreshing = s.isRefreshing,
                    onRefresh = { viewModel.load(refresh = true) },
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Shows the same empty state as the Empty branch, but inside the
                    // pull-to-refresh box.
                    if (s.items.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            AutoBuysEmptyState(
                                paymentMethod = s.savedPaymentMethod,
                                onChoosePaymentMethod = { showPaymentMethodPicker = true },
                                onChangePaymentMethod = { showPaymentMethodPicker = true },
                                isUpdatingPaymentMethod = showOverlayLoader
                            )
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Rows are keyed by item id so each row keeps its state across list
                            // changes. Duplicate ids in items would make LazyColumn throw.
                            items(
                                items = s.items,
                                key = { it.id }
                            ) { item ->
                                AutoBuyCard(
                                    item = item,
                                    onClick = {
                                        onOpenEvent(item.eventId, item.eventName)
                                    }
                                )
                            }
                            // The footer is the last list item, so it scrolls with the cards
                            // instead of staying fixed.
                            item {
                                // isPrepaymentOnly comes from Content.onlyPrepayment, which is
                                // true only when every item uses PREPAYMENT.
                                SavedPaymentFooter(
                                    savedPaymentMethod = s.savedPaymentMethod,
                                    onAdd = { showPaymentMethodPicker = true },
                                    onChange = { showPaymentMethodPicker = true },
                                    isPrepaymentOnly = s.onlyPrepayment,
                                    isLoading = showOverlayLoader
                                )
                            }
                        }
                    }
                }
                }
            }
        }

        // The payment-method flow shows while it is picked and a currency is known; each exit closes it.
        if (showPaymentMethodPicker && currencyPrefetch != null) {
            // onSelect reloads with refresh = true so the new saved method appears. From Content
            // or Empty this sets isRefreshing, which also turns on the payment controls' loader.
            // onError falls back to the generic text when the message is null.
            AddPaymentMethod(
                currency = currencyPrefetch,
                onSelect = {
                    showPaymentMethodPicker = false
                    viewModel.load(refresh = true)
                },
                onLoadingChange = { showIndicator = it },
                onError = { message ->
                    showPaymentMethodPicker = false
                    scope.launch { snackbarHostState.showSnackbar(message ?: errorMessage) }
                },
                onDismiss = { showPaymentMethodPicker = false }
            )
        }
    }
}

/**
 * Builds an EventCard with no image for one auto-buy; the payment label becomes the card's status
 * line.
 */
@Composable
fun AutoBuyCard(
    item: ActiveAutoBuyItem,
    onClick: () -> Unit
) {
    // PREPAYMENT gets a fixed label. CREDIT_CARD inserts the formatted max price, or an empty
    // string when the price is null. Any other method gives null, and the card then has no status.
    val paymentLabel = when (item.paymentMethod) {
        AutoBuyPaymentMethod.PREPAYMENT -> stringResource(R.string.autoBuy_listingCard_prepayment)
        AutoBuyPaymentMethod.CREDIT_CARD -> {
            stringResource(
                R.string.autoBuy_listingCard_maxPricePayWhenListed,
                item.maximumPricePerTicket?.format().orEmpty()
            )
        }
        else -> null
    }

    // Picks the location variant. For example, a credit-card item with location "Hall, Town" and
    // no type title gives LocationPlusStatus(null, "Hall, Town", max-price label). An item with no
    // label, title or location gets no location at all.
    val locationData = when {
        paymentLabel != null && (item.eventTypeTitle != null || item.location != null) ->
            EventLocation.LocationPlusStatus(
                venue = item.eventTypeTitle,
                city = item.location,
                status = Label.Subtitle(paymentLabel),
            )

        // A label with no place data still needs LocationPlusStatus, because Location2 cannot
        // carry a status.
        paymentLabel != null ->
            EventLocation.LocationPlusStatus(null, null, Label.Subtitle(paymentLabel))

        item.eventTypeTitle != null || item.location != null ->
            EventLocation.Location2(
                venue = item.eventTypeTitle,
                city = item.location,
            )

        else -> null
    }

    // Ongoing event types show no dates. Other events get their start and end dates, and the
    // unknown-start-time flag is passed through.
    EventCard(
        title = item.eventName,
        image = null,
        dates = if (item.hasOngoingEventType)
            EventDates.NoDates
        else
            EventDates.Dates(
                startDate = item.startDate,
                endDate = item.endDate,
                isStartTimeUnknown = item.isStartTimeUnknown,
            ),
        location = locationData,
        onClick = onClick,
    )
}

/**
 * Renders a section header, then the saved-method row. Opening and changing an existing method
 * both call onChange, so any tap on it reopens the picker. isLoading maps to
 * isAddingPaymentMethod.
 */
@Composable
fun SavedPaymentFooter(
    savedPaymentMethod: SavedPaymentMethod?,
    onAdd: () -> Unit,
    onChange: () -> Unit,
    isPrepaymentOnly: Boolean,
    isLoading: Boolean
) {
    titledSection(
        modifier = Modifier.padding(bottom = 4.dp),
        title = stringResource(R.string.autoBuy_paymentOption_title),
        subtitle = stringResource(R.string.autoBuy_paymentMethodSection_saySomething)
    )

    SavedPaymentMethodItem(
        savedPaymentMethod = savedPaymentMethod,
        isAddingPaymentMethod = isLoading,
        onAddPaymentMethod = onAdd,
        onOpenSavedPaymentMethod = onChange,
        onChangePaymentMethod = onChange
    )
}
