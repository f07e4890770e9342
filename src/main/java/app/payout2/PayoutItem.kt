/*
 * Renders one payout as a clickable row. The payout state picks the leading icon and the style of
 * the trailing status label, while the title and subtitle are built from the event, price, ticket
 * count and buyer. A click hands the payout's id to the caller.
 */
package app.payout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.IconTint
import app.ui.leading.Label
import app.ui.leading.Variant
import com.dallaza.android.core.model.payouts.Payout

@Composable
fun PayoutItem(payout: Payout, onPayoutSelected: (String) -> Unit) {
    // Every state uses the credit card icon, and only WillArriveOn adds the success tint.
    val leadingStateStyle = when (payout.state) {
        Payout.PayoutState.Received, Payout.PayoutState.WillArriveOnDelayed, Payout.PayoutState.Failed, Payout.PayoutState.Reversed, Payout.PayoutState.Locked, Payout.PayoutState.Collected, Payout.PayoutState.Settled -> Variant.Icon(R.drawable.ic_credit_card)
        Payout.PayoutState.WillArriveAfterEvent -> Variant.Icon(R.drawable.ic_credit_card)
        Payout.PayoutState.WillArriveOn -> Variant.Icon(R.drawable.ic_credit_card, tint = IconTint.Success)
    }
    // Both when blocks are expressions, so they must cover every PayoutState, and a new state will
    // not compile until it is handled in each.
    val trailingStateStyle = when (payout.state) {
        Payout.PayoutState.Received -> Label.Footnote(payout.statusName)
        Payout.PayoutState.WillArriveOn -> Label.Subtitle(payout.statusName)
        Payout.PayoutState.WillArriveOnDelayed -> Label.Subtitle(payout.statusName)
        Payout.PayoutState.Failed -> {
            // For Kyc or WrongBankAccount failures the label reads "status - edit prompt", and
            // other failure reasons show the status alone.
            if (payout.failedReason in listOf(Payout.PayoutFailedReason.Kyc, Payout.PayoutFailedReason.WrongBankAccount)) Label.Caption(listOf(payout.statusName, stringResource(R.string.payout_status_edit_payout_method_cta)).joinToString(" - "))
            else Label.Caption(payout.statusName)
        }
        Payout.PayoutState.Locked, Payout.PayoutState.WillArriveAfterEvent -> Label.Overline(payout.statusName)
        Payout.PayoutState.Settled -> Label.Headline(payout.statusName)
        Payout.PayoutState.Reversed -> Label.Headline(payout.statusName)
        Payout.PayoutState.Collected -> Label.Headline(payout.statusName)
    }
    // getQuantityString picks the plural form from numTickets, then formats it with numTickets and
    // buyerName. The click lambda is remembered with the callback and payout as keys, so it is
    // rebuilt only when one of them changes.
    TextRow(leading = leadingStateStyle, title = listOf(payout.eventName, payout.totalPrice.format()).joinToString(" - "), subtitle = LocalContext.current.resources.getQuantityString(R.plurals.ticket, payout.numTickets, payout.numTickets, payout.buyerName), label = trailingStateStyle, onClick = remember(onPayoutSelected, payout) { { onPayoutSelected(payout.id) } })
}
