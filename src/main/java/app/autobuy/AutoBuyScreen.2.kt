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
import app.ui.modifier.contentInsets
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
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
    onNext: ((secondaryId: ID?) -> Unit),
    onLinkClicked: ((String) -> Unit),
    viewModel: ConfigureAutoBuyViewModel = hiltViewModel(
        key = "${eventId.raw}_${secondaryId?.raw ?: "event"}"
    )
) {
    // Reload whenever the ids change
    LaunchedEffect(eventId, secondaryId) {
        viewModel.init(eventId, secondaryId)
    }

    // Reading value here subscribes this composable, so each new UiState recomposes into the
    // matching branch.
    val state = viewModel.uiState.collectAsState().value

    when (state) {
        is ConfigureAutoBuyViewModel.UiState.LoadingState -> {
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
        is ConfigureAutoBuyViewModel.UiState.ErrorState -> ErrorStateView(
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
                            viewModel.init(eventId, secondaryId)
                        }
                    }

                )
            )
        )
        is ConfigureAutoBuyViewModel.UiState.FormState -> {
            // A secondary id locks the ticket type. The error shown comes from the caller, not
            // from the form state. Next sends the selected configuration's eventCategoryId and
            // falls back to eventId, so onNext never receives null here.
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
                    onEventTypeSelected = viewModel::selectEventType,
                    onAmountChanged = viewModel::setAmount,
                    onBuyAtOnceChanged = viewModel::setBuyAtOnce,
                    onMaxPriceChanged = viewModel::setMaxPriceText,
                    onCurrencyChanged = viewModel::setCurrency,
                    onExpirationChanged = viewModel::setExpiration,
                    onAccessInfoClicked = { onLinkClicked(it) },
                    onNextPressed = { onNext(state.selectedConfiguration?.eventCategoryId ?: eventId) }
                )
            )
        }
    }
}
