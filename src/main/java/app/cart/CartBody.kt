/*
 * Draws the cart screen's main area for whatever CartState currently holds, and announces a newly
 * applied promo code once. A set promoCode shows a snackbar on navigator and is then cleared, so
 * the message is not repeated. In the Active state the cart feeds notices, content and a footer.
 * The content's edit action also sets isCouponVisible, and the footer hands the cart, totalPrice
 * and isCheckoutEnabled to cartActions.onContinue, so those shared states can be changed from
 * there.
 */
package app.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.closedloop.ClosedLoopUiProvider
import app.dateformat.RelativeDateFormatter
import app.payment2.CartState
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonState

/**
 * Holds only references and keeps no state of its own; every MutableState here is created outside
 * this class, so writes made in invoke are seen by whoever passed it in.
 */
class CartBody(
    private val cartActions: CartViewModel,
    private val navigator: SnackbarHostState,
    private val promoCode: MutableState<String?>,
    private val totalPrice: MutableState<ButtonState>,
    private val isCouponVisible: MutableState<Boolean>,
    private val isCheckoutEnabled: MutableState<Boolean>,
    private val cartState: State<CartState>,
    private val onTicketClick: (ID) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onPromoCodeChange: (String) -> Unit,
    private val onCheckout: () -> Unit,
    private val onRemoveTicket: () -> Unit,
    private val onEditCart: () -> Unit,
    private val onContinue: () -> Unit,
    private val onRetry: () -> Unit,
    private val cartFormatter: RelativeDateFormatter,
    private val priceFormatter: ClosedLoopUiProvider,
    private val showDetails: Boolean,
) {
    @Composable
    operator fun invoke() {
        // One-shot message while a promo code is set
        promoCode.value?.let { code ->
            val successMessage = stringResource(R.string.coupon_applied_successfully)
            // Keyed on Unit, the effect starts when this block enters composition and is not
            // restarted by a new code while the block stays. Clearing promoCode after the snackbar
            // returns removes the block, so the next non-null code starts it afresh. The resource
            // string is used as a format pattern with the code as its argument.
            LaunchedEffect(Unit) {
                navigator.showSnackbar(successMessage.format(code))
                promoCode.value = null
            }
        }

        Box(modifier = Modifier) {
            when (val state = cartState.value) {
                is CartState.Loading -> CartEmptyState()
                is CartState.Active -> Column(modifier = Modifier.fillMaxSize()) {
                    val cart = state.cart
                    // CartScreen appears only when the cart has at least one ticket id; with none,
                    // notices, content and footer still show.
                    if (cart.ticketIds.isNotEmpty()) {
                        CartScreen()
                    }

                    CartNotices(cart.notices) { onLinkClick(it) }

                    // Coupon removal, item updates and retry go straight to cartActions, while the
                    // edit callback runs onEditCart and then sets isCouponVisible to true.
                    CartContent(
                        modifier = Modifier.weight(1f),
                        cart = cart,
                        cartFormatter = cartFormatter,
                        priceFormatter = priceFormatter,
                        onCheckout = onCheckout,
                        onRemoveTicket = onRemoveTicket,
                        onEditCart = {
                            onEditCart()
                            isCouponVisible.value = true
                        },
                        onRemoveCoupon = { cartActions.removeCoupon() },
                        onUpdateItem = { first, second -> cartActions.updateItem(first, second) },
                        onRetry = { cartActions.retry() },
                        showDetails = showDetails,
                        onContinue = onContinue,
                        onLinkClick = { onLinkClick(it) },
                        onPromoCodeChange = { onPromoCodeChange(it) }
                    )

                    // The footer's retry uses the onRetry callback, unlike CartContent's retry,
                    // which calls cartActions.retry.
                    CartFooter(
                        modifier = Modifier.fillMaxWidth(),
                        cart = cart,
                        totalPrice = totalPrice.value,
                        onContinue = { cartActions.onContinue(state.cart, totalPrice, isCheckoutEnabled) },
                        onRetry = onRetry
                    )
                }
                is CartState.Empty -> CartItemList(cartActions, onTicketClick)
                is CartState.Error -> CartPlaceholder()
                else -> Unit
            }
        }
    }
}
