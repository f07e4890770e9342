/*
 * Shows the post-payment confirmation: a checkmark status view whose title is pluralised by the
 * event count, with the checkout text below it, and an alert settings bottom sheet. A load
 * coroutine starts once when a ticket ID is given. The view model's UI state then drives both the
 * optional secondary button and the sheet. The sheet appears only while a local visible flag is
 * true and the state carries alert settings for a known ticket. The secondary button's click and
 * the sheet's dismiss are both built from that same flag.
 */
package checkout.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.status.ButtonActions
import app.ui.status.StatusSize
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID
import theme.SolarCompositionLocals
import ui.button.ButtonProps
import ui.button.ButtonVariant

/**
 * ticketId may be null. Then nothing loads and the sheet never shows, although the secondary
 * button depends only on the UI state.
 */
@Composable
fun PaymentConfirmationScreen(
    ticketId: ID?,
    checkoutUrl: String,
    eventCount: Int,
    myTicketsPressed: () -> Unit,
    viewModel: PaymentConfirmationViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the effect runs once while this call site stays in composition, so a later
    // change to a different non-null ticketId does not reload.
    ticketId?.let { id ->
        LaunchedEffect(Unit) {
            LoadConfirmationCoroutine(id, viewModel)
        }
    }

    // Reading the collected value here makes the screen recompose on each new UI state.
    val uiState = viewModel.uiState.collectAsState().value

    // visible survives recomposition and starts false, so the sheet stays hidden until the flag is
    // set.
    var visible = remember { mutableStateOf(false) }

    if (visible.value) {
        when (uiState) {
            is PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions -> {
                val alerts = uiState.evleZa
                // Both checks are needed: AlertSheet takes non-null settings, and the two click
                // actions are built with the ticket ID.
                if (alerts != null && ticketId != null) {
                    AlertSheet(
                        evleZa = alerts,
                        loading = uiState.loading,
                        onAlertChanged = remember(viewModel, uiState) {
                            // Keying on uiState gives each new state fresh callbacks, so the sheet
                            // never acts on a stale state.
                            PaymentConfirmationLambda(viewModel, uiState)
                        },
                        onPrimaryClick = remember(viewModel, uiState, ticketId) {
                            PaymentStateFalseAction(viewModel, uiState, ticketId)
                        },
                        onSecondaryClick = remember(viewModel, uiState, ticketId) {
                            PaymentStateTrueAction(viewModel, uiState, ticketId)
                        },
                        onDismiss = remember {
                            // Unkeyed, because visible is the same state object for as long as the
                            // screen stays composed.
                            ResetStateAction(visible)
                        },
                    )
                }
            }

            else -> {}
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            StatusView(
                statusType = StatusSize.LARGE,
                visual = Visual.Image2(
                    160.dp,
                    110.dp,
                    theme.R.drawable.ts_checkmark,
                ),
                title = pluralStringResource(R.plurals.n_tickets_are_now_secured, eventCount),
                text = checkoutUrl,
                actions = ButtonActions.Primary(
                    primaryAction = ButtonProps(
                        text = stringResource(R.string.solar_checkout_screen_view_tickets_button_label),
                        onClick = myTicketsPressed,
                    ),
                    secondaryAction = if (uiState is PaymentConfirmationViewModel.PostPaymentAction.PostPaymentActions &&
                        uiState.evleZa != null
                    ) {
                        // This button exists only when the state carries alert settings; its click
                        // action is remembered unkeyed for the same reason as the dismiss action.
                        ButtonProps(
                            text = stringResource(R.string.checkout_webview_view_tickets_button_text),
                            weight = ButtonVariant.Secondary,
                            onClick = remember {
                                PaymentDetailsProvider(visible)
                            },
                        )
                    } else {
                        null
                    },
                ),
            )
        },
    )
}

/**
 * Shows a full-height modal sheet holding a lazy list built by PaymentConfirmationItemsLambda from
 * the settings, two toggle states, the click callbacks and the loading flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AlertSheet(
    evleZa: PaymentConfirmationViewModel.EvleZa,
    loading: Boolean,
    onAlertChanged: (ID) -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Recomputed only when evleZa changes.
    val hasEnabledAlerts = remember(evleZa) {
        // For example, with every entrance alert off and one non-entrance alert on, the result is
        // true.
        evleZa.entrance.any { it.isOn() } || evleZa.nonEntrance.any { it.isOn() }
    }
    // Each toggle starts on when its group already has an alert on. Unkeyed, so later evleZa
    // updates never reset a value the user changed.
    val namesState = remember { mutableStateOf(evleZa.entrance.any { it.isOn() }) }
    val showTicketlessState = remember { mutableStateOf(evleZa.nonEntrance.any { it.isOn() }) }
    // skipPartiallyExpanded opens the sheet fully, without a half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val appColors = SolarCompositionLocals.LocalSolarBorderRadius.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = appColors.sheetBackground
    ) {
        // Rebuilt whenever a key changes. namesState and showTicketlessState are not keys because
        // the same state objects are passed on every recomposition.
        val itemsLambda = remember(evleZa, onAlertChanged, onPrimaryClick, onSecondaryClick, hasEnabledAlerts, loading) {
            PaymentConfirmationItemsLambda(
                evleZa,
                namesState,
                showTicketlessState,
                onAlertChanged,
                onPrimaryClick,
                onSecondaryClick,
                hasEnabledAlerts,
                loading
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = itemsLambda
        )
        // Placed after the list inside the sheet, with a 64 dp height modifier.
        SpacerComposable(Modifier.height(64.dp))
    }
}
