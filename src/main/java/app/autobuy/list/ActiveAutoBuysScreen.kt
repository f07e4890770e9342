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
import app.autobuy.payment.PaymentMethodOptions
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import app.eventdetail.titledSection
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.SavedPaymentMethod
import app.tracking2.TrackingSinks
import app.ui.SampleStreamStub
import app.ui.leading.Label
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActiveAutoBuysScreen(
    onBack: () -> Unit,
    onOpenEvent: (eventId: ID?, eventName: String) -> Unit,
    tracking: TrackingSinks,
    viewModel: ActiveAutoBuysViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // Only Empty and Content carry a currency. It is used below only to decide whether
    // CheckoutScaffold gets a non-null eventName.
    val currencyPrefetch = when (val s = state) {
        is ActiveAutoBuysViewModel.UiState.Empty -> s.currency
        is ActiveAutoBuysViewModel.UiState.Content -> s.currency
        else -> null
    }
    val isRefreshing = when (val s = state) {
        is ActiveAutoBuysViewModel.UiState.Empty -> s.isRefreshing
        is ActiveAutoBuysViewModel.UiState.Content -> s.isRefreshing
        else -> false
    }
    var showIndicator by remember { mutableStateOf(false) }
    // The overlay shows during a refresh of Empty or Content, as well as whenever showIndicator is
    // set.
    val showOverlayLoader = isRefreshing || showIndicator
    var showEventTypePicker by remember { mutableStateOf(false) }
    var showPaymentMethodPicker by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // This is resolved during composition because stringResource cannot be called from the effect
    // coroutine. The message carried by ShowError is not shown.
    val errorMessage = stringResource(R.string.activeAutoBuys_error)
    val lifecycleOwner = LocalLifecycleOwner.current

    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Reloads the list whenever the screen comes back to the foreground
    DisposableEffect(lifecycleOwner) {
        // Registering an observer replays lifecycle events up to the current state, so a screen
        // that is already resumed gets ON_RESUME at once. This observer therefore triggers the
        // first load as well as the reload on every return.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // With refresh = false the state drops back to full Loading, so the list is
                // replaced by the spinner on every resume rather than refreshed in place.
                viewModel.load(refresh = false)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Without removal, a disposed screen would keep triggering loads on each resume of the
        // same owner.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on Unit, so collection lasts as long as the screen is composed. The flow has no
    // replay, so errors emitted while nothing collects are lost. showSnackbar suspends until the
    // snackbar is dismissed, which holds back later emits.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { effect ->
            when (effect) {
                is ActiveAutoBuysViewModel.Effect.ShowError -> {
                    snackbarHostState.showSnackbar(errorMessage)
                }
            }
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { AutoBuysTopBar(onNavigateBack = onBack, scrollBehavior = scrollBehavior) },
        snackbarHost = { SnackbarHostContent(hostState = snackbarHostState) }
    ) { paddingValues ->
        CheckoutScaffold(
            isLoading = showOverlayLoader,
            eventName = currencyPrefetch?.let { "prefetch" },
            exchangeRate = null,
            paddingValues = paddingValues,
            isCompact = false,
            snackbarHostState = snackbarHostState,
        ) {
            when (val s = state) {
                ActiveAutoBuysViewModel.UiState.Loading -> LoadingIndicator(ref = LoadingRefKey.Default)

                // Error appears only when no list was on screen. Retry passes refresh = true,
                // which leaves Error in place until the result arrives, so no spinner shows in
                // between.
                ActiveAutoBuysViewModel.UiState.Error -> {
                    ErrorState(
                        type = ErrorSubtype.Generic,
                        onRetry = { viewModel.load(refresh = true) },
                        retryText = stringResource(R.string.retry)
                    )
                }

                is ActiveAutoBuysViewModel.UiState.Empty -> {
                    AutoBuysEmptyState(
                        paymentMethod = s.savedPaymentMethod,
                        onChoosePaymentMethod = { showPaymentMethodPicker = true },
                        onChangePaymentMethod = { showPaymentMethodPicker = true },
                        isUpdatingPaymentMethod = showOverlayLoader,
                        onChooseEvent = { showEventTypePicker = true }
                    )
                }

                is ActiveAutoBuysViewModel.UiState.Content -> {
                // Pull-to-refresh exists only over Content. Empty and Error have no pull gesture.
                PullToRefreshBox(
                    isRefreshing = s.isRefreshing,
                    onRefresh = { viewModel.load(refresh = true) },
                    modifier = Modifier.fillMaxSize()
                ) {
                    if (s.items.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            AutoBuysEmptyState(
                                paymentMethod = s.savedPaymentMethod,
                                onChoosePaymentMethod = { showPaymentMethodPicker = true },
                                onChangePaymentMethod = { showPaymentMethodPicker = true },
                                isUpdatingPaymentMethod = showOverlayLoader,
                                onChooseEvent = { showEventTypePicker = true }
                            )
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Keys must be unique, so two entries with the same autoBuyId would
                            // throw. Stable keys keep each card's state across refreshes.
                            items(
                                items = s.items,
                                key = { it.id }
                            ) { item ->
                                AutoBuyCard(
                                    item = item,
                                    onClick = {
                                        tracking.autoBuy.trackFrameTapped(item.id, item.eventId)
                                        onOpenEvent(item.eventId, item.eventName)
                                    }
                                )
                            }
                            // The footer is the last lazy item, so it scrolls with the cards
                            // instead of being pinned.
                            item {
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

        if (showEventTypePicker) {
            AutoBuyBottomSheet(
                onDismiss = { showEventTypePicker = false },
                onCreate = { settings ->
                    val query = CreateAutoBuyQueryImpl(queryDetails = settings.queryDetails)
                    scope.launch {
                        // Closing the sheet and reloading run only after set returns, so the
                        // reload sees the new auto buy. If set throws, the sheet stays open and
                        // nothing reloads. The tracking call below runs at once, before the save
                        // finishes.
                        AutoBuySettingsStore.set(
                            context = SampleStreamStub,
                            autoBuyQuery = query,
                            method = settings.paymentMethod
                        )
                        showEventTypePicker = false
                        viewModel.load(refresh = true)
                    }

                    tracking.autoBuy.trackAutoBuySetupStep1(
                        source = AutoBuySetupEntrySource.ACTIVE_LIST,
                        paymentMethod = settings.paymentMethod,
                        maximumPricePerTicket = settings.maximumPricePerTicket,
                        searchQuery = settings.searchQuery,
                        venueId = settings.venueId,
                        dateRangeStart = settings.dateRangeStart,
                        dateRangeEnd = settings.dateRangeEnd,
                        countryCode = settings.countryCode,
                        province = settings.province,
                        city = settings.city,
                        locationId = settings.locationId,
                        zoneId = settings.zoneId,
                        characteristicId = settings.characteristicId
                    )
                }
            )
        }

        if (showPaymentMethodPicker) {
            // Preselects from the current state. A prepayment default carries no
            // profilePaymentMethodId, so nothing is preselected by id. Loading and Error give
            // null.
            val defaultMethod = when (val s = state) {
                is ActiveAutoBuysViewModel.UiState.Empty -> s.savedPaymentMethod?.let {
                    if (it.type == SavedPaymentMethodType.PREPAYMENT)
                        SavedPaymentMethodPickResult(type = SavedPaymentMethodType.PREPAYMENT)
                    else
                        SavedPaymentMethodPickResult(
                            profilePaymentMethodId = it.profilePaymentMethodId,
                            type = SavedPaymentMethodType.PROFILE
                        )
                }

                is ActiveAutoBuysViewModel.UiState.Content -> s.savedPaymentMethod?.let {
                    if (it.type == SavedPaymentMethodType.PREPAYMENT)
                        SavedPaymentMethodPickResult(type = SavedPaymentMethodType.PREPAYMENT)
                    else
                        SavedPaymentMethodPickResult(
                            profilePaymentMethodId = it.profilePaymentMethodId,
                            type = SavedPaymentMethodType.PROFILE
                        )
                }

                else -> null
            }

            SavedPaymentMethodPickerSheet(
                paymentViewModel = hiltViewModel<AddPaymentViewModel>(),
                selectedPaymentMethodId = defaultMethod?.profilePaymentMethodId,
                showPrepayment = true,
                onChoosePayment = { result ->
                    scope.launch {
                        // The sheet closes and the list reloads right after this launch, without
                        // waiting for the update to finish.
                        AutoBuySettingsStore.updatePaymentDefault(
                            context = SampleStreamStub,
                            paymentMethod = result.toAppModel()
                        )
                    }
                    tracking.autoBuy.trackAutoBuySetupPayment(
                        source = AutoBuySetupEntrySource.ACTIVE_LIST,
                        paymentMethod = result.toAppModel(),
                        maximumPricePerTicket = null
                    )
                    showPaymentMethodPicker = false
                    viewModel.load(refresh = true)
                },
            )
        }
    }
}

@Composable
fun AutoBuyCard(
    item: ActiveAutoBuyItem,
    onClick: () -> Unit
) {
    // Only prepayment and credit card get a label; any other method gets none.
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

    // Picks the card's location slot. A label plus a title or location shows both. A label alone
    // shows status only. A title or location without a label shows location only. Nothing at all
    // gives null.
    val locationData = when {
        paymentLabel != null && (item.eventTypeTitle != null || item.location != null) ->
            EventLocation.LocationPlusStatus(
                venue = item.eventTypeTitle,
                city = item.location,
                status = Label.Subtitle(paymentLabel),
            )

        paymentLabel != null ->
            EventLocation.LocationPlusStatus(null, null, Label.Subtitle(paymentLabel))

        item.eventTypeTitle != null || item.location != null ->
            EventLocation.Location2(
                venue = item.eventTypeTitle,
                city = item.location,
            )

        else -> null
    }

    // Ongoing event types show no dates, whatever startDate and endDate hold.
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

    // disablePrepayment receives Content.onlyPrepayment, which is true when every listed auto buy
    // pays by prepayment.
    PaymentMethodOptions(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        paymentMethod = savedPaymentMethod,
        onAddPaymentMethod = onAdd,
        onChangePaymentMethod = onChange,
        disablePrepayment = isPrepaymentOnly,
        isLoading = isLoading
    )
}
