/*
 * Drives two steps of an auto-buy checkout in Compose. The AutoBuyScreen overload that takes event
 * ids shows a loading, error or form view from ConfigureAutoBuyViewModel. When Next is pressed, it
 * turns the form into a CheckoutStep.Step2, but only if the max price parses as money. The
 * overload that takes that Step2 loads payment methods through ConfirmPaymentMethodViewModel. It
 * then either opens the add-card flow at once or lists the options through PaymentMethodList, and
 * a confirmed prepayment is sent to the cart. All failures pass through one tracked handler that
 * switches to a blocking error view, and BackButtonRow heads every view of this payment step.
 */
package app.autobuy

import app.autobuy.payment.AddPaymentMethod
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.button.ButtonProps
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import app.payment.setup.AutoBuyPaymentMethod
import app.payment.setup.AutoBuyPaymentMethodOption
import app.payment.setup.SavedPaymentMethod
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import theme.SolarTheme as AppTheme
import app.tracking2.TrackingSinks
import androidx.lifecycle.viewModelScope
import app.autobuy.payment.CreateState
import app.autobuy.payment.PurchaseScreen
import app.ui.modifier.screenModifier as contentInsets
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * Payment-method step for a finished auto-buy setup. It loads methods for the given Step2 and
 * renders one of four views: the blocking error, a spinner, the direct add-card flow or the method
 * list. Once the view model reports completion, the user is routed to the cart.
 */
@Composable
fun AutoBuyScreen(
    setup: CheckoutStep.Step2,
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onSavedPaymentMethod: (SavedPaymentMethod) -> Unit,
    onOpenCart: () -> Unit,
    orwell: TrackingSinks,
    viewModel: ConfirmPaymentMethodViewModel = hiltViewModel(),
) {
    // The max price's currency is what AddPaymentMethod is opened with in both branches below.
    val maxPrice = setup.maxPrice
    // The string is resolved here in composition because onError and the retry handler run outside
    // composition, where stringResource cannot be called.
    val defaultErrorMessage = stringResource(R.string.generic_error_message)
    // Holds the message of the blocking error. While it is non-null, the whole screen is replaced
    // by the error view; null means no error is shown.
    var showError by remember { mutableStateOf<String?>(null) }

    // Shared failure path for view-model errors and add-method errors. A null message falls back
    // to the generic text, and the failure is tracked with both extracted UUIDs before the screen
    // flips to the error view.
    val onError: (String?) -> Unit = { message ->
        val error = message ?: defaultErrorMessage
        orwell.autoBuy.trackAutoBuyCreationFailed(setup.eventId.extractUUID(), setup.selectedConfiguration.eventTypeId.extractUUID(), error)
        showError = error
    }

    // Keyed on setup, so a new Step2 cancels the old effect and loads again. The first composition
    // also triggers the initial load.
    LaunchedEffect(setup) {
        viewModel.load(setup, null)
    }
    // This effect and the one below sit above the early return, so they keep collecting even while
    // the error view is shown.
    LaunchedEffect(Unit) {
        viewModel.completionEvents.collect { onOpenCart() }
    }
    LaunchedEffect(Unit) {
        viewModel.errorEvents.collect { onError(it) }
    }

    // A local copy lets the compiler smart-cast the value to non-null. The delegated showError
    // cannot be smart-cast.
    val blockingErrorMessage = showError

    if (blockingErrorMessage != null) {
        // The back row stays visible so the user can leave from the error view without retrying.
        Column(modifier = Modifier.fillMaxWidth()) {
            BackButtonRow(onBack)
            // The title is generic, while the subtitle carries the specific message.
            val normalErrorTitle = stringResource(R.string.generic_error_title)
            // Try again clears the error first and then reloads the same setup, so the spinner or
            // list shows again on the next recomposition.
            ErrorStateView(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                title = normalErrorTitle,
                subtitle = showError ?: defaultErrorMessage,
                actions = ButtonActions.Primary(
                    ButtonProps(
                        text = stringResource(R.string.button_try_again),
                        onClick = {
                            showError = null
                            viewModel.reload(setup)
                        }
                    )
                )
            )
            // Column is inline, so this return leaves AutoBuyScreen itself. Nothing below is
            // composed while the error is shown, and that includes the screen-viewed effect.
            return
        }
    }

    // Collected only after the error check. Any later change to the view model's state recomposes
    // from here.
    val uiState by viewModel.uiStateFlow.collectAsState()

    // This waits for the first Ready state and tracks the screen view once per entry into
    // composition. If the error view takes over, this effect leaves composition and is cancelled,
    // and it starts again once the error is cleared.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState }
            .filterIsInstance<ConfirmPaymentMethodViewModel.UiState.Ready>()
            .first()
        orwell.autoBuy.trackPaymentMethodScreenViewed(setup.eventId.extractUUID(), setup.selectedConfiguration.eventTypeId.extractUUID())
    }

    // Binding the state to a local allows smart casts inside each branch.
    when (val state = uiState) {
        is ConfirmPaymentMethodViewModel.UiState.Loading -> {
            // The back row sits above the spinner, so the user can leave while methods are still
            // loading.
            Column(modifier = Modifier.fillMaxWidth()) {
                BackButtonRow(onBack)
                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        is ConfirmPaymentMethodViewModel.UiState.Ready -> {
            // selectedType is compared by enum value against CREDIT_CARD and PREPAYMENT below.
            // Those comparisons decide which buttons and actions apply.
            val methods = state.availablePaymentMethods
            val selectedType = state.selectedPaymentMethodName
            // Credit card is the only option and none is saved yet: go straight to adding one.
            if (methods.size == 1 &&
                methods.first().name == AutoBuyPaymentMethod.CREDIT_CARD &&
                selectedType == AutoBuyPaymentMethod.CREDIT_CARD &&
                state.savedPaymentMethod == null
            ) {
                // Remembered inside this branch, so the flag starts at false again whenever this
                // branch is entered anew.
                var addingPaymentMethod by remember { mutableStateOf(false) }
                // There is no list behind this flow, so dismissing it goes back out of the whole
                // screen. A successful selection reloads, so a saved card makes the else branch
                // take over.
                AddPaymentMethod(
                    currency = maxPrice.currency,
                    onSelect = { viewModel.reload(setup) },
                    onLoadingChange = { addingPaymentMethod = it },
                    onError = onError,
                    onDismiss = onBack
                )
                // The spinner is composed below the add flow only while that flow reports it is
                // busy.
                if (addingPaymentMethod) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            } else {
                // This flag opens the add flow on top of the list. Both the add and the change
                // actions set it to true, and every outcome of the flow (select, error, dismiss)
                // sets it back to false.
                var showAddPaymentMethod by remember { mutableStateOf(false) }
                if (showAddPaymentMethod) {
                    // Loading changes are ignored here, so no spinner is shown while adding from
                    // the list. An error closes the flow before it reaches the shared handler.
                    AddPaymentMethod(
                        currency = maxPrice.currency,
                        onSelect = {
                            showAddPaymentMethod = false
                            viewModel.reload(setup)
                        },
                        onLoadingChange = {},
                        onError = {
                            showAddPaymentMethod = false
                            onError(it)
                        },
                        onDismiss = { showAddPaymentMethod = false }
                    )
                }
                // Confirm works like this: with prepayment selected it adds the auto-buy to the
                // cart. Otherwise it opens the saved method, and it does nothing if none is saved.
                // The footer shows for prepayment or a saved method, so a credit card with nothing
                // saved gives false || false and hides it.
                PaymentMethodList(
                    setup = setup,
                    savedPaymentMethod = state.savedPaymentMethod,
                    methods = methods,
                    selectedType = selectedType,
                    onSelect = viewModel::selectPaymentMethod,
                    onBack = onBack,
                    onLinkClicked = onLinkClicked,
                    onAddPaymentMethod = { showAddPaymentMethod = true },
                    onOpenSavedPaymentMethod = { state.savedPaymentMethod?.let(onSavedPaymentMethod) },
                    onConfirm = { if (selectedType == AutoBuyPaymentMethod.PREPAYMENT) viewModel.addAutoBuyToCart(state, setup) else state.savedPaymentMethod?.let(onSavedPaymentMethod) },
                    onChangePaymentMethod = { showAddPaymentMethod = true },
                    isPrepaymentSelected = selectedType == AutoBuyPaymentMethod.PREPAYMENT,
                    isAddingPaymentMethod = showAddPaymentMethod,
                    showFooter = selectedType == AutoBuyPaymentMethod.PREPAYMENT || state.savedPaymentMethod != null
                )
            }
        }

        is ConfirmPaymentMethodViewModel.UiState.Error -> {
            // This copies the view model's error into showError during composition. The next
            // recomposition then takes the blocking error path above, and a null message falls
            // back to the generic text.
            showError = state.message ?: stringResource(R.string.generic_error_message)
        }
    }
}

/**
 * Header row shared by every view of the payment step: a tappable back icon next to the screen
 * label.
 */
@Composable
fun BackButtonRow(onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description. Passing indication = null means a tap runs onBack
        // without any ripple.
        Icon(
            painter = painterResource(R.drawable.verify_screens_painter),
            contentDescription = null,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack
            )
        )
        Text(
            text = stringResource(R.string.auto_buy_screen_text),
            style = AppTheme.typography.label
        )
    }
}

/**
 * Stateless list for the payment step. Every choice and action goes back to the caller through its
 * callbacks.
 */
@Composable
fun PaymentMethodList(
    setup: CheckoutStep.Step2,
    savedPaymentMethod: SavedPaymentMethod?,
    methods: List<AutoBuyPaymentMethodOption>,
    selectedType: AutoBuyPaymentMethod,
    onSelect: (AutoBuyPaymentMethod) -> Unit,
    onBack: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onAddPaymentMethod: () -> Unit,
    onOpenSavedPaymentMethod: () -> Unit,
    onConfirm: () -> Unit,
    onChangePaymentMethod: () -> Unit,
    isPrepaymentSelected: Boolean,
    isAddingPaymentMethod: Boolean,
    showFooter: Boolean,
) {
    // Read here in composition and handed to the footer, which is composed inside a LazyColumn
    // item.
    val context = LocalContext.current
    // With a single method there is nothing to choose, so option rows appear only for two or more.
    // For example, methods.size == 1 gives false and no rows.
    val showList = methods.size > 1

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item { BackButtonRow(onBack) }
        if (showList) {
            // A row is marked selected when its enum name equals selectedType. A tap passes that
            // name to onSelect.
            items(methods) { method ->
                PaymentMethodOption(
                    option = method,
                    isSelected = method.name == selectedType,
                    onClick = { onSelect(method.name) }
                )
            }
        }
        // Prepayment needs no stored card, so the saved-method row is left out when prepayment is
        // selected.
        if (!isPrepaymentSelected) {
            item {
                SavedPaymentMethodItem(
                    savedPaymentMethod = savedPaymentMethod,
                    isAddingPaymentMethod = isAddingPaymentMethod,
                    onAddPaymentMethod = onAddPaymentMethod,
                    onOpenSavedPaymentMethod = onOpenSavedPaymentMethod,
                    onChangePaymentMethod = onChangePaymentMethod
                )
            }
        }
        // The footer item is always emitted. Whether its content shows is decided by the
        // showFooter value passed in.
        item {
            AutoBuyConfirmFooter(
                setup = setup,
                context = context,
                selectedType = selectedType,
                showFooter = showFooter,
                onLinkClicked = onLinkClicked,
                onConfirm = onConfirm
            )
        }
    }
}

/**
 * Configuration step that builds a Step2. The view model key joins the raw event id with the raw
 * secondary id, or the literal "event" when there is none. For example, an event id "a" with no
 * secondary id gives the key "a_event", so each id pair gets its own view model.
 */
@Composable
fun AutoBuyScreen(
    eventId: ID,
    secondaryId: ID?,
    rollbackError: String? = null,
    onNext: ((CheckoutStep.Step2) -> Unit),
    onLinkClicked: ((String) -> Unit),
    viewModel: ConfigureAutoBuyViewModel = hiltViewModel(
        key = "${eventId.raw}_${secondaryId?.raw ?: "event"}"
    )
) {
    // Reload whenever the ids change
    LaunchedEffect(eventId, secondaryId) {
        // The secondary id may be null, and that is passed on unchanged.
        viewModel.load(eventId, secondaryId)
    }

    // Reading .value from the collected state recomposes this function on every state change.
    val state = viewModel.uiState.collectAsState().value

    when (state) {
        is ConfigureAutoBuyViewModel.UiState.Loading -> {
            // contentInsets applies the screen's insets to the loading box, the same way it does
            // for the error view below.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .contentInsets()
            ) {
                CircularProgressIndicator()
            }
        }
        is ConfigureAutoBuyViewModel.UiState.Error -> ErrorStateView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .contentInsets(),
            actions = ButtonActions.Primary(
                ButtonProps(
                    text = stringResource(id = R.string.close),
                    onClick = {
                        viewModel.viewModelScope.launch {
                            // Writes Loading into the view model's state before loading again with
                            // the same ids.
                            viewModel.state.value = ConfigureAutoBuyViewModel.UiState.Loading; viewModel.load(eventId, secondaryId)
                        }
                    }

                )
            )
        )
        is ConfigureAutoBuyViewModel.UiState.Form -> {
            // A secondary id locks the ticket type. The error shown comes from the caller, not
            // from the form state. Next hands the form on as Step2; a max price that does not
            // parse as money in the form's currency keeps the form open.
            PurchaseScreen(
                state = CreateState(
                    configurations = state.configurations,
                    selectedConfiguration = state.selectedConfiguration,
                    amount = state.amount,
                    buyAtOnce = state.buyAtOnce,
                    maxPriceText = state.maxPriceText,
                    currency = state.currency,
                    expiration = state.expiration,
                    isCurrencyLoading = state.isCurrencyLoading,
                    hasCurrencyError = state.hasCurrencyError,
                    isTicketTypeLocked = secondaryId != null,
                    error = rollbackError,
                    eligibility = state.eligibility,
                    onSelectEventType = PriceChangeHandler(viewModel),
                    onSetAmount = QuantityChangeHandler(viewModel),
                    onSetBuyAtOnce = ToggleChangeHandler(viewModel),
                    onSetMaxPriceText = { text -> (viewModel.state.value as? ConfigureAutoBuyViewModel.UiState.Form)?.let { viewModel.state.value = it.copy(maxPriceText = text) } },
                    onSetCurrency = { currency -> viewModel.viewModelScope.launch { viewModel.setCurrencyCoroutine(state, currency, state.currency) } },
                    onSetExpiration = { expiration -> (viewModel.state.value as? ConfigureAutoBuyViewModel.UiState.Form)?.let { viewModel.state.value = it.copy(expiration = expiration) } },
                    onCtaClicked = { onLinkClicked(it.url) },
                    onNext = { Money.parseAmount(state.maxPriceText, state.currency)?.let { onNext(CheckoutStep.Step2(eventId, state.selectedConfiguration, state.amount, state.buyAtOnce, it, state.expiration)) } }
                )
            )
        }
    }
}
