package app.autobuy.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dallaza.android.core.model.Currency
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.rememberPaymentSheet

/**
 * Adds a card for auto-buys: asks for a setup intent in the given currency and shows Stripe's
 * payment sheet for it. A saved card ends in onSelect, a cancelled sheet in onDismiss, a failure in
 * onError; onLoadingChange reports the wait for the server.
 */
@Composable
fun AddPaymentMethod(
    currency: Currency,
    onSelect: () -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    onError: (String?) -> Unit,
    onDismiss: () -> Unit,
    viewModel: AddPaymentMethodViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The setup intent's id, kept from the moment the sheet opens until its result arrives.
    val clientSecretState = remember { mutableStateOf<String?>(null) }
    val paymentSheet = rememberPaymentSheet(
        remember(viewModel, currency) { PaymentResultHandler(viewModel, onLoadingChange, onDismiss, clientSecretState, currency) }
    )
    // Collecting starts before the setup intent is asked for, so its event is not missed.
    LaunchedEffect(viewModel) {
        PaymentSheetLaunchCoroutine(viewModel, context, paymentSheet, PaymentSheet.Appearance(), onSelect, onLoadingChange, onError, clientSecretState)
    }
    LaunchedEffect(currency) {
        PaymentMethodSetupCoroutine(onLoadingChange, viewModel, currency)
    }
}
