package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.eventdetail.divider
import androidx.compose.foundation.lazy.LazyItemScope
/**
 * These object vals are created once, so every list pass reuses the same lambda instances.
 */
internal object CheckoutComposables {
    val firstItemContent: @Composable LazyItemScope.() -> Unit = {
        app.cart.CartScreen(null)
    }

    val secondItemContent: @Composable LazyItemScope.() -> Unit = {
        divider()
    }

    val thirdItemContent: @Composable LazyItemScope.() -> Unit = {
        spacer.SpacerComposable(size = androidx.compose.foundation.layout.i_2.n(Modifier.Companion, 16))
    }
}
