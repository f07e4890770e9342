/*
 * Suspends while collecting the view model's event flow and hands every event to one
 * PaymentEventHandler built from the given callbacks, states and fallback text. It returns only
 * when the flow completes, and throws if collection is cancelled or fails.
 */
package checkout.payment

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.payment2.PaymentResult

internal suspend fun PaymentEventCollector(
    viewModel: PaymentViewModel,
    onResult: (PaymentResult?) -> Unit,
    processingPurchase: MutableState<Boolean>,
    showMPIWebview: MutableState<Boolean>,
    dismiss: () -> Unit,
    snackbarHostState: SnackbarHostState,
    somethingWentWrongText: String,
    onOpenExternalUrl: (String) -> Unit,
    onHandleRedirect: (String) -> Unit,
) {
    // One handler instance serves every event, so all events write to the same processingPurchase
    // and showMPIWebview states.
    viewModel.eventsFlow.collect(
        PaymentEventHandler(
            onResult = onResult,
            processingPurchase = processingPurchase,
            showMPIWebview = showMPIWebview,
            dismiss = dismiss,
            snackbarHostState = snackbarHostState,
            somethingWentWrongText = somethingWentWrongText,
            onOpenExternalUrl = onOpenExternalUrl,
            onHandleRedirect = onHandleRedirect
        ),
    )
}
