/*
 * Holds three fixed composable bodies that LazyColumnContent passes to H_2.f: the cart screen, a
 * divider and a spacer. Because they are object vals, the same lambda instance is reused on every
 * call.
 */
package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.eventdetail.divider
import l0.f_2

internal object CheckoutComposables {
    val firstItemContent: @Composable f_2.() -> Unit = {
        app.cart.CartScreen(null)
    }

    val secondItemContent: @Composable f_2.() -> Unit = {
        divider()
    }

    val thirdItemContent: @Composable f_2.() -> Unit = {
        spacer.SpacerComposable(size = androidx.compose.foundation.layout.i_2.n(Modifier.Companion, 16))
    }
}
