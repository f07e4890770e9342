/*
 * Picks the top bar title from the active cart's overview screen and passes it, with the back and
 * dismiss callbacks, to CartTopBar.
 */
package app.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.payment2.CartState
import com.dallaza.android.feature.checkout.R

@Composable
fun CartTopBarContent(
    cartState: State<CartState>,
    navigateBack: () -> Unit,
    dismiss: () -> Unit,
) {
    val cart = (cartState.value as? CartState.Active)?.cart
    // A state that is not Active, or a null screens, overview or title, falls back to the
    // cart_header string.
    val cartTitle =
        cart?.screens?.overview?.title ?: stringResource(R.string.cart_header)

    CartTopBar(
        topBarTitle = cartTitle,
        navigateBack = navigateBack,
        dismiss = dismiss,
    )

}
