/*
 * Adapts PayoutMethodSection into a lazy-list row by passing it the payout method state and the
 * edit callback.
 */
package app.ui.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payout2.PayoutMethodSection

class PayoutMethodItemContent(
    private val payoutMethodState: PayoutsViewModel.PayoutMethodState,
    private val onEditClick: () -> Unit,
) {

    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
    ) {
        with(receiver) {
            PayoutMethodSection(payoutMethodState, onEditClick)
        }
    }
}
