/*
 * Renders the checkout payment screen and picks its body from the current PaymentState. Pending or
 * processing shows a progress view with a way to leave. Failure shows an error with a support
 * action. Success shows a notice, a completed screen, an order confirmation or a receipt. The
 * leave dialog and the support sheet open when their boolean states are set. The success branch
 * writes eventState and showNotice, which the top bar reads too, so the top bar and the body share
 * those values.
 */
package checkout.payment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.dateformat.RelativeDateFormatter
import app.ui.theme.AppTheme
import checkout.support.SupportBottomSheet
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.id.ID

@Composable
fun PaymentScreen(
    showLeaveDialog: MutableState<Boolean>,
    leaveInProgress: MutableState<Boolean>,
    viewModel: PaymentViewModel,
    onError: (String) -> Unit,
    paymentState: MutableState<PaymentState>,
    hasTickets: Boolean,
    onCheckout: () -> Unit,
    onEventSelected: (ID) -> Unit,
    snackbarHostState: SnackbarHostState,
    cartState: MutableState<Cart>,
    dateFormatter: RelativeDateFormatter?,
    onBack: () -> Unit,
    onResult: (String, Boolean) -> Unit,
    onClose: () -> Unit,
    onDone: () -> Unit,
) {
    if (showLeaveDialog.value) {
        LeaveConfirmationDialog(
            leaveInProgress.value,
            {
                // Marks the leave as in progress before cancelling, so the dialog is redrawn with
                // that flag while the cancellation runs; dismissing only hides the dialog.
                leaveInProgress.value = true
                viewModel.cancelPayment()
            },
            { showLeaveDialog.value = false },
        )
    }

    val showSupportDialog = remember { mutableStateOf(false) }
    if (showSupportDialog.value) {
        SupportBottomSheet(
            { showSupportDialog.value = false },
            {
                showSupportDialog.value = false
                // The sheet is closed before the retry, so it does not stay open over the
                // restarted payment.
                viewModel.retryPayment()
            },
            onError,
        )
    }

    val state = paymentState.value
    // Both values are remembered across recompositions and handed to the top bar, but only the
    // success branch below ever writes them.
    val eventState = remember { mutableStateOf<EventConfirmDetails?>(null) }
    val showNotice = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            PaymentTopBar(
                hasTickets,
                paymentState,
                onCheckout,
                showLeaveDialog,
                eventState,
                onEventSelected,
                showNotice,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        // A successful payment gets a tinted background with two fading gradient layers
        var backgroundModifier: Modifier = Modifier
        val isSuccess = state is PaymentState.Success
        if (isSuccess) {
            backgroundModifier = Modifier
                .background(AppTheme.colors.surface, RectangleShape)
                .background(
                    Brush.verticalGradient(
                        listOf(AppTheme.colors.accent, AppTheme.colors.accent.copy(alpha = 0.1f)),
                    ),
                )
                .background(
                    Brush.verticalGradient(
                        listOf(AppTheme.colors.primary.copy(alpha = 0f), AppTheme.colors.primary.copy(alpha = 0.1f)),
                    ),
                )
        }

        // The background comes before the padding, so the success tint also fills the area under
        // the scaffold insets.
        Box(modifier = Modifier.fillMaxSize().then(backgroundModifier).padding(paddingValues)) {
            when (state) {
                is PaymentState.Success -> {
                    val visible = remember { mutableStateOf(false) }
                    val cart = cartState.value

                    // Propagate event details of the single ticketed event (if any)
                    val item = if (cart.ticketingItems.size == 1) cart.ticketingItems.firstOrNull() else null
                    // With zero ticketing items, or two or more, item is null and eventState is
                    // reset to null.
                    val eventDetails = if (item != null) {
                        val location = item.event.location
                        // A non-empty location uses the formatted string resource. Otherwise the
                        // name and date range are joined by a space, so a null formatter turns
                        // "Gig" into "Gig " with a trailing space.
                        val title = if (!location.isNullOrEmpty()) {
                            String.format(
                                stringResource(2132017472),
                                item.event.name,
                                item.event.location ?: "",
                                dateFormatter?.formatRange(item.event.startDate, item.event.endDate) ?: "",
                            )
                        } else {
                            "${item.event.name} ${dateFormatter?.formatRange(item.event.startDate, item.event.endDate) ?: ""}"
                        }
                        EventConfirmDetails(item.event.id, title)
                    } else {
                        null
                    }
                    // This runs during composition, so eventState is rewritten on every
                    // recomposition of the success branch.
                    eventState.value = eventDetails

                    showNotice.value = state.showNotice
                    val completedScreen = state.completedScreen

                    AnimatedVisibility(visible = visible.value, enter = fadeIn(), exit = fadeOut()) {
                        // The checks run in priority order. The notice wins over a completed
                        // screen, which wins over a confirmed order; otherwise a payment-received
                        // view is shown.
                        if (showNotice.value) {
                            PaymentNoticeContent(onBack)
                        } else if (completedScreen != null) {
                            CompletedScreenContent(
                                completedScreen,
                                state.isConfirmed,
                                { url ->
                                    onResult(url, false)
                                    // The URL is reported with false before the screen is closed.
                                    onClose()
                                },
                            )
                        } else if (state.isConfirmed) {
                            val title = eventState.value?.name
                            val eventId = eventState.value?.id
                            // The title and id come from eventState, so they are null unless
                            // exactly one ticketed event was found above.
                            OrderConfirmedContent(eventId, title, cart.ticketingItems.size, onDone, null)
                        } else {
                            PaymentReceivedContent({ onClose() })
                        }
                    }
                    // visible starts false and is only set true after the first composition, so
                    // the content fades in rather than appearing at once.
                    visible.value = true
                }

                is PaymentState.Failure -> {
                    val visible = remember { mutableStateOf(false) }
                    AnimatedVisibility(visible = visible.value, enter = fadeIn(), exit = fadeOut()) {
                        // A null failure message falls back to a string resource, and the action
                        // opens the support sheet declared above.
                        PaymentFailedContent(
                            state.message ?: stringResource(2132017787),
                            { showSupportDialog.value = true },
                        )
                    }
                    visible.value = true
                }

                is PaymentState.Pending, PaymentState.Processing -> {
                    // Visibility is always true here, so there is no fade-in; the Processing check
                    // lets the pending view tell the two states apart.
                    AnimatedVisibility(visible = true) {
                        PaymentPendingContent(
                            { showLeaveDialog.value = true },
                            state is PaymentState.Processing,
                        )
                    }
                }
            }
        }
    }
}
