/*
 * Renders the cart step of checkout as a Material 3 Scaffold and splits one set of constructor
 * inputs across its three slots. The top bar gets the cart state with the dismiss and back
 * callbacks. The snackbar slot gets the SnackbarHostState, and the body gets nearly everything
 * through CartScaffold. The MutableState holders are passed by reference, so a write to one by any
 * composable that received it makes Compose recompose every reader in the other slots. Callers
 * build the object once with its dependencies, then call it like a composable function.
 */
package app.checkout

import app.payment2.UserDetailsResult
import app.tracking2.TrackingSinks
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dallaza.android.core.model.Cart
import ui.button.ButtonState

/**
 * Keeps no state beyond the references it is given. cartState reaches both the top bar and the
 * body, and snackbarHostState reaches both the snackbar slot and the body, so each pair always
 * shows the same holder.
 */
class CartScreenContent(
    private val cartState: MutableState<UserDetailsResult>,
    private val onDismiss: () -> Unit,
    private val onBack: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val onClose: () -> Unit,
    private val promoCode: MutableState<String>,
    private val currency: String,
    private val isLoading: MutableState<Boolean>,
    private val stringResolver: TrackingSinks,
    private val onRefresh: () -> Unit,
    private val onCodeChange: (String) -> Unit,
    private val checkoutViewModel: CheckoutViewModel,
    private val onPay: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val onCartChanged: (Cart) -> Unit,
    private val isEditable: Boolean,
    private val isSubmitting: MutableState<Boolean>,
    private val eventsState: MutableState<ButtonState>,
    private val errorMessage: MutableState<String?>,
) {
    @Composable
    operator fun invoke() {
        // isEditable is passed on as isCartFormEditable, and every other argument keeps its own
        // name.
        Scaffold(
            topBar = {
                CheckoutTopBarContent(
                    cartState = cartState,
                    onDismiss = onDismiss,
                    onBack = onBack,
                )
            },
            snackbarHost = { CheckoutFooterContent(snackbarHostState) },
            content = {
                CartScaffold(
                    checkoutViewModel = checkoutViewModel,
                    snackbarHostState = snackbarHostState,
                    promoCode = promoCode,
                    isLoading = isLoading,
                    isSubmitting = isSubmitting,
                    errorMessage = errorMessage,
                    cartState = cartState,
                    eventsState = eventsState,
                    currency = currency,
                    onCodeChange = onCodeChange,
                    onOpenUrl = onOpenUrl,
                    onCartChanged = onCartChanged,
                    onClose = onClose,
                    onRefresh = onRefresh,
                    onPay = onPay,
                    stringResolver = stringResolver,
                    isCartFormEditable = isEditable,
                )
            },
        )
    }
}
