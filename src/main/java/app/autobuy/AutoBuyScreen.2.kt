package app.autobuy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.autobuy.payment.CreateState
import app.autobuy.payment.PurchaseScreen
import ui.button.ButtonProps
import app.ui.modifier.screenModifier as contentInsets
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

/**
 * First step of the flow. The ViewModel key pairs the event id with the secondary id, or with
 * "event" when there is none. Each pair therefore gets its own instance instead of sharing form
 * state.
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
        viewModel.load(eventId, secondaryId)
    }

    // Reading value here subscribes this composable, so each new UiState recomposes into the
    // matching branch.
    val state = viewModel.uiState.collectAsState().value

    when (state) {
        is ConfigureAutoBuyViewModel.UiState.Loading -> {
            // A fixed 200dp height keeps the sheet from collapsing while loading.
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
                            // Retries loading with the same ids. The call runs in viewModelScope,
                            // so it is tied to the ViewModel's lifetime rather than to this
                            // screen.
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
