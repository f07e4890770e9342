/*
 * Wraps the shared PayoutItem composable so that one payout can be emitted as a lazy-list row,
 * passing its selection callback through unchanged.
 */
package app.ui.compose4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payout2.PayoutItem
import com.dallaza.android.core.model.payouts.Payout

class PayoutItemContent(
    private val payout: Payout,
    private val onPayoutSelected: (String) -> Unit,
) {

    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
    ) {
        with(receiver) {
            PayoutItem(
                payout = payout,
                onPayoutSelected = onPayoutSelected,
            )
        }
    }
}
