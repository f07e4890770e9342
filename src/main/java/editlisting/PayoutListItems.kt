/*
 * Renders the payout at a lazy list index as a PayoutRow, passing the date formatter and a select
 * action built from that payout and onPayoutClicked.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dateformat.DateFormatter
import com.dallaza.android.core.model.payouts.Payout

class PayoutListItems(
    val payouts: List<Payout>,
    val payoutState: DateFormatter,
    val onPayoutClicked: Function1<@ParameterName(name = "payout") Payout, Unit>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val element = payouts[index]
        PayoutRow(
            element,
            payoutState,
            remember(onPayoutClicked, element) {
                // The action is rebuilt only when onPayoutClicked or the payout at this index
                // changes.
                PayoutSelectAction(
                    payout = element,
                    onSelectPayout = onPayoutClicked,
                )
            },
        )
    }
}
