/*
 * Builds the full payment method screen as a Material3 Scaffold, with a close button as the top
 * bar, a snackbar host, and PaymentMethodScaffoldContent as the body. Every state and callback is
 * passed through unchanged. The same SnackbarHostState feeds the host and the body, so snackbars
 * launched by the body show in this host. onClose serves both the close button and onNoCart, so a
 * Loading cart leaves the screen the same way as tapping close.
 */
package app.checkout2

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import app.payment2.CartState
import app.payment2.PaymentCardFormModel
import app.payment2.PaymentResult
import com.dallaza.android.core.model.checkout.PaymentMethod

@Composable
fun PaymentMethodScreenContent2(
    focusManager: FocusManager,
    onClose: () -> Unit,
    snackbarHostState: SnackbarHostState,
    cartState: State<CartState>,
    context: Context,
    paymentStatus: State<PaymentResult>,
    paymentMethodsState: State<PaymentCardFormModel>,
    actions: PaymentCardViewModel,
    isLoading: MutableState<Boolean>,
    preSavedMethod: PaymentMethod?,
    showSheet: MutableState<Boolean>
) {
    Scaffold(
        // Tapping outside an input clears the focus
        modifier = Modifier.pointerInput(Unit) {
            // With Unit as the key, the gesture detector is set up once, so it keeps the
            // focusManager from the first composition even if a different one is passed later.
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = {
            IconButton(onClick = onClose) {
                // A null contentDescription leaves the button without a spoken label for
                // accessibility services.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->
            PaymentMethodScaffoldContent(
                paddingValues = paddingValues,
                cartState = cartState,
                onNoCart = onClose,
                context = context,
                paymentStatus = paymentStatus,
                paymentMethodsState = paymentMethodsState,
                actions = actions,
                focusManager = focusManager,
                isLoading = isLoading,
                preSavedMethod = preSavedMethod,
                snackbarHostState = snackbarHostState,
                showSheet = showSheet
            )
        }
    )
}
