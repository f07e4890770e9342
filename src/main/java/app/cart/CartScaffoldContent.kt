/*
 * Places the cart body inside a MediaContainer that fills the scaffold's content area. The
 * container gets the scaffold's padding, an idle flag derived from cartState and a refresh action
 * that calls cartActions.refresh. Its content builds a CartBody from this class's own fields and
 * invokes it.
 */
package app.cart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.closedloop.ClosedLoopUiProvider
import app.container.MediaContainer
import app.dateformat.RelativeDateFormatter
import app.payment2.CartState
import com.dallaza.android.core.model.id.ID
import ui.button.ButtonState

/**
 * Every constructor value is forwarded unchanged and under the same name to CartBody; only
 * cartActions and cartState are also read here.
 */
class CartScaffoldContent(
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
    /**
     * paddingValues comes from the enclosing Scaffold, so applying it keeps the content clear of
     * the top bar.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // isIdle is true only while cartState holds exactly CartState.Idle, and reading
        // cartState.value here means a state change recomposes this call. A new CartBody is built
        // on each run of content; since it holds only references, nothing is lost by rebuilding
        // it.
        MediaContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isIdle = cartState.value == CartState.Idle,
            onRefresh = { cartActions.refresh() },
            content = {
                CartBody(
                    cartActions = cartActions,
                    navigator = navigator,
                    promoCode = promoCode,
                    totalPrice = totalPrice,
                    isCouponVisible = isCouponVisible,
                    isCheckoutEnabled = isCheckoutEnabled,
                    cartState = cartState,
                    onTicketClick = onTicketClick,
                    onLinkClick = onLinkClick,
                    onPromoCodeChange = onPromoCodeChange,
                    onCheckout = onCheckout,
                    onRemoveTicket = onRemoveTicket,
                    onEditCart = onEditCart,
                    onContinue = onContinue,
                    onRetry = onRetry,
                    cartFormatter = cartFormatter,
                    priceFormatter = priceFormatter,
                    showDetails = showDetails
                ).invoke()
            }
        )
    }
}
