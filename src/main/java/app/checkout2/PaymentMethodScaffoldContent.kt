/*
 * Draws the body of the payment method screen inside the scaffold padding. A Loading cart calls
 * onNoCart, and an Error cart hands its error to ErrorSnackbarCoroutine with the snackbar host. A
 * payment Error is handed to ErrorSnackbarEffect in the same way. PaymentCardForm is drawn in
 * every state, and showSheet is reset after each composition.
 */
package app.checkout2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.payment2.CartState
import app.payment2.PaymentCardFormModel
import app.payment2.PaymentResult
import com.dallaza.android.core.model.checkout.PaymentMethod

@Composable
fun PaymentMethodScaffoldContent(
    paddingValues: PaddingValues,
    cartState: State<CartState>,
    onNoCart: () -> Unit,
    context: Context,
    paymentStatus: State<PaymentResult>,
    paymentMethodsState: State<PaymentCardFormModel>,
    actions: PaymentCardViewModel,
    focusManager: FocusManager,
    isLoading: MutableState<Boolean>,
    preSavedMethod: PaymentMethod?,
    showSheet: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState
) {
    val cartStateValue = cartState.value
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (cartStateValue is CartState.Loading) {
            // Runs during composition itself, so it fires on each recomposition while the cart
            // stays Loading.
            onNoCart()
        } else if (cartStateValue is CartState.Error) {
            // Keyed on Unit, the effect starts once each time this branch enters composition, and
            // a new Error value does not restart it while the branch stays in composition.
            LaunchedEffect(Unit) {
                ErrorSnackbarCoroutine(snackbarHostState, context, cartStateValue)
            }
        }

        val paymentResult = paymentStatus.value
        if (paymentResult is PaymentResult.Error) {
            LaunchedEffect(Unit) {
                ErrorSnackbarEffect(snackbarHostState, context, paymentResult)
            }
        }

        PaymentCardForm(
            null,
            paymentMethodsState.value,
            actions,
            focusManager,
            isLoading,
            onPaymentMethodSelected = PaymentMethodSelectListener(actions, preSavedMethod),
            paymentStatus,
            showSheet
        )

        // Runs after every successful composition, so a true showSheet reaches PaymentCardForm for
        // one composition and is then cleared.
        SideEffect {
            showSheet.value = false
        }
    }
}
