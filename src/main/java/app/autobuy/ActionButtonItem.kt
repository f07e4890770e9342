/*
 * Wraps one saved payment method as a lazy-list row, handing it to showOptions with the click
 * handler and enabled flag under 16 dp side padding.
 */
package app.autobuy

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autobuy.payment.showOptions
import app.payment.setup.SavedPaymentMethod

internal class ActionButtonItem(
    private val paymentMethod: SavedPaymentMethod,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The fourth and sixth arguments are fixed at null and false for every row.
        showOptions(
            Modifier.padding(horizontal = 16.dp),
            paymentMethod,
            onClick,
            null,
            enabled,
            false,
        )
    }
}
