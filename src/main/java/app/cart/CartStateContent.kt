/*
 * Assembles the whole cart screen: a Scaffold with a top bar and snackbar host around
 * CartScaffoldContent, plus a checkout confirmation dialog and an info bottom sheet laid over it.
 * The dialog is driven by isCheckoutEnabled, a state remembered here and passed down to the cart
 * body's footer. The sheet is driven by isLoading, which is passed down as isCouponVisible.
 * Several callbacks reach CartScaffoldContent under different parameter names, so a callback's
 * role below is set by the slot it fills, not by its name here.
 */
package app.cart

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.checkout.CheckoutConfirmationDialog
import app.closedloop.ClosedLoopUiProvider
import app.dateformat.RelativeDateFormatter
import app.payment2.CartState
import app.theme.LocalSolarColors
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonState

class CartStateContent(
    private val cartActions: CartViewModel,
    private val onPromoCodeChange: (String) -> Unit,
    private val totalPrice: MutableState<ButtonState>,
    private val isLoading: MutableState<Boolean>,
    private val cartState: State<CartState>,
    private val onEditCart: () -> Unit,
    private val onRemoveTicket: () -> Unit,
    private val navigator: SnackbarHostState,
    private val promoCode: MutableState<String?>,
    private val onTicketClick: (ID) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val cartFormatter: RelativeDateFormatter,
    private val priceFormatter: ClosedLoopUiProvider,
    private val onCheckout: () -> Unit,
    private val onContinue: () -> Unit,
    private val onRetry: () -> Unit,
    private val showDetails: Boolean,
    private val onDismiss: () -> Unit,
    private val onRefresh: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Starts false on first composition and survives recomposition. It is the only state the
        // dialog reads, and CartBody's footer hands it to cartActions.onContinue.
        val isCheckoutEnabled = remember { mutableStateOf(false) }

        if (isCheckoutEnabled.value) {
            // Both dismiss and confirm clear the flag first, so the dialog closes; confirm then
            // passes totalPrice to cartActions.confirmCheckout.
            CheckoutConfirmationDialog(
                onDismiss = { isCheckoutEnabled.value = false },
                onConfirm = {
                    isCheckoutEnabled.value = false
                    cartActions.confirmCheckout(totalPrice)
                },
                onLinkClick = { onPromoCodeChange(it) }
            )
        }

        // Opened when CartBody's edit action sets this state through isCouponVisible; dismissing
        // the sheet or pressing its close action sets it false.
        if (isLoading.value) {
            ModalBottomSheet(
                onDismissRequest = { isLoading.value = false },
                containerColor = LocalSolarColors.current.surface
            ) {
                CartInfoSheetContent(onClose = { isLoading.value = false })
            }
        }

        // navigator backs both this snackbar host and CartBody's promo message, so that message
        // appears in this Scaffold.
        Scaffold(
            topBar = {
                CartTopBar(
                    cartState = cartState.value,
                    onBackClick = onEditCart,
                    onActionClick = onRemoveTicket
                )
            },
            snackbarHost = { SnackbarHost(navigator) }
        ) { paddingValues ->
            CartScaffoldContent(
                cartActions = cartActions,
                navigator = navigator,
                promoCode = promoCode,
                totalPrice = totalPrice,
                isCouponVisible = isLoading,
                isCheckoutEnabled = isCheckoutEnabled,
                cartState = cartState,
                onTicketClick = onTicketClick,
                onLinkClick = onLinkClick,
                onPromoCodeChange = onPromoCodeChange,
                onCheckout = onCheckout,
                onRemoveTicket = onContinue,
                onEditCart = onRetry,
                onContinue = onDismiss,
                onRetry = onRefresh,
                cartFormatter = cartFormatter,
                priceFormatter = priceFormatter,
                showDetails = showDetails
            ).invoke(paddingValues)
        }
    }
}
