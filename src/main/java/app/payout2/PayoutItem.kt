package app.payout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.ui.leading.IconType
import app.ui.leading.Label
import app.ui.leading.Variant
import com.dallaza.android.core.model.payouts.Payout

@Composable
fun PayoutItem(payout: Payout, onPayoutSelected: (String) -> Unit) {
    // Both whens have no else, so a new payout state fails to compile until it gets a style here.
    val leadingStateStyle = when (payout.state) {
        Payout.PayoutEvent.Received, Payout.PayoutEvent.WillArriveOnDelayed, Payout.PayoutEvent.Failed, Payout.PayoutEvent.Reversed, Payout.PayoutEvent.Locked, Payout.PayoutEvent.Collected, Payout.PayoutEvent.Settled -> Variant.Icon(R.drawable.ic_credit_card, null)
        Payout.PayoutEvent.WillArriveAfterEvent -> Variant.Icon(R.drawable.ic_credit_card, IconType.Attention)
        Payout.PayoutEvent.WillArriveOn -> Variant.Icon(R.drawable.ic_credit_card, IconType.Success)
    }
    val trailingStateStyle = when (payout.state) {
        Payout.PayoutEvent.Received -> Label.Footnote(payout.statusName)
        Payout.PayoutEvent.WillArriveOn -> Label.Subtitle(payout.statusName)
        Payout.PayoutEvent.WillArriveOnDelayed -> Label.Subtitle(payout.statusName)
        Payout.PayoutEvent.Failed -> {
            // Only Kyc and WrongBankAccount failures add the edit-payout-method text after the
            // status name, joined by " - ".
            if (payout.failedReason in listOf(Payout.PayoutCountry.Kyc, Payout.PayoutCountry.WrongBankAccount)) Label.Caption(listOf(payout.statusName, stringResource(R.string.payout_status_edit_payout_method_cta)).joinToString(" - "))
            else Label.Caption(payout.statusName)
        }
        Payout.PayoutEvent.Locked, Payout.PayoutEvent.WillArriveAfterEvent -> Label.Overline(payout.statusName)
        Payout.PayoutEvent.Settled -> Label.Headline(payout.statusName)
        Payout.PayoutEvent.Reversed -> Label.Headline(payout.statusName)
        Payout.PayoutEvent.Collected -> Label.Headline(payout.statusName)
    }
    // numTickets picks the plural form and is also the first format argument; buyerName is the
    // second. The click lambda is remembered per callback and payout, so it is rebuilt only when
    // either changes.
    TextRow(leadingStyle = leadingStateStyle, title = listOf(payout.eventName, payout.totalPrice.format()).joinToString(" - "), description = LocalContext.current.resources.getQuantityString(R.plurals.ticket, payout.numTickets, payout.numTickets, payout.buyerName), trailingStyle = trailingStateStyle, action = remember(onPayoutSelected, payout) { { onPayoutSelected(payout.id) } })
}
