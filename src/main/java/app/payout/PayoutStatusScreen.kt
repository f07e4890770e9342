/*
 * Renders a payout's status as a column: a row with a bill icon, the payout's status name and
 * description, then zero or one small action button. The button is chosen from the payout state
 * and, for failed payouts, from the failure reason. Each button only invokes one of the callbacks
 * passed in, so navigation stays with the caller.
 */
package app.payout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.support.EventState
import app.ui.leading.IconTint
import app.ui.leading.Variant
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.core.model.payouts.Payout.PayoutState.*
import ui.button.ButtonProps
import ui.button.SmallButton

/**
 * Both when expressions over payout.state list their states without an else branch, so any new
 * state must be added to each of them before this compiles.
 */
@Composable
fun PayoutStatusContent(
    payout: Payout,
    onOpenIntercom: (EventState.EventStateCanceled) -> Unit,
    onOpenContactPage: () -> Unit,
    onOpenBankDetails: () -> Unit,
    onOpenKyc: () -> Unit,
) = Column {
    TextRow(
    leading = when (payout.state) {
        // Every state uses the same bill icon. Only WillArriveOn adds the success tint (the row has
        // no attention badge for WillArriveAfterEvent).
        WillArriveOn -> Variant.Icon(
            iconId = R.drawable.ic_money_bill_full,
            tint = IconTint.Success
        )
        Collected,
        WillArriveAfterEvent,
        Failed,
        Received,
        Locked,
        Reversed,
        Settled,
        WillArriveOnDelayed,
        -> Variant.Icon(R.drawable.ic_money_bill_full)
    },
    title = payout.statusName,
    subtitle = payout.description,
    )
    // Holds the buttons to show, or null when the state offers no action; a null value renders
    // nothing below the row.
    val bullet = when (payout.state) {
        WillArriveAfterEvent -> {
            listOf(
                ButtonProps(
                    text = stringResource(R.string.payout_will_arrive_cta),
                    onClick = remember(onOpenIntercom) {
                        { onOpenIntercom(EventState.EventStateCanceled.Escrow) }
                    }
                )
            )
        }
        // Bank-account and KYC failures lead to their own fix-up screens, and any other reason
        // falls back to the contact page.
        Failed -> when (payout.failedReason) {
            Payout.PayoutFailedReason.WrongBankAccount -> listOf(
                ButtonProps(
                    text = stringResource(R.string.payout_status_failed_invalid_bank_cta),
                    onClick = onOpenBankDetails
                )
            )
            Payout.PayoutFailedReason.Kyc -> listOf(
                ButtonProps(
                    text = stringResource(R.string.payout_status_failed_kyc_cta),
                    onClick = onOpenKyc
                )
            )
            else -> listOf(
                ButtonProps(
                    text = stringResource(R.string.payout_status_failed_contact_cta),
                    onClick = onOpenContactPage
                )
            )
        }
        Collected,
        Received,
        Locked,
        Reversed,
        WillArriveOn,
        Settled,
        WillArriveOnDelayed,
        -> null
    }
    // Each button gets 16dp horizontal padding and is stacked in the column under the status row.
    bullet?.forEach { SmallButton(modifier = Modifier.padding(horizontal = 16.dp), props = it) }
}
