package app.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.eventdetail.TextRow
import app.intercom.PayoutEvent
import app.ui.leading.IconType
import app.ui.leading.Variant
import com.dallaza.android.core.model.payouts.Payout
import com.dallaza.android.core.model.payouts.Payout.PayoutState.*
import ui.button.ButtonProps

/**
 * Shows a payout's status row. Headline and body come straight from the payout; the icon and
 * optional action button depend on its state.
 */
@Composable
fun PayoutStatusContent(
    payout: Payout,
    onOpenIntercom: (PayoutEvent.WillArriveAfterEvent) -> Unit,
    onOpenContactPage: () -> Unit,
    onOpenBankDetails: () -> Unit,
    onOpenKyc: () -> Unit,
) = TextRow(
    icon = when (payout.state) {
        // Every state uses the same bill icon. Only ErrorFixRequired and Succeeded add an
        // attention or success type.
        Pending -> Variant.Icon(R.drawable.ic_money_bill_full, null)
        ErrorFixRequired -> Variant.Icon(
            resId = R.drawable.ic_money_bill_full,
            iconType = IconType.Attention
        )
        Succeeded -> Variant.Icon(
            resId = R.drawable.ic_money_bill_full,
            iconType = IconType.Success
        )
        // States are listed instead of using else, so a newly added state stops compiling until it
        // is placed in a branch.
        Collected,
        WillArriveAfterEvent,
        Failed,
        OnHold,
        Cancelled,
        Unknown,
        -> Variant.Icon(R.drawable.ic_money_bill_full, null)
    },
    headline = payout.statusName,
    body = payout.description,
    bullet = when (payout.state) {
        // remember keyed on the callback keeps one click lambda across recompositions until
        // onOpenIntercom changes.
        WillArriveAfterEvent -> {
            listOf(
                ButtonProps(
                    text = stringResource(R.string.payout_will_arrive_cta),
                    onClick = remember(onOpenIntercom) {
                        { onOpenIntercom(PayoutEvent.WillArriveAfterEvent) }
                    }
                )
            )
        }
        // Any other failure reason falls back to the contact page.
        Failed -> when (payout.failedReason) {
            Payout.PayoutFailedReason.InvalidBankDetails -> listOf(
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
        // These states show no action button.
        Cancelled,
        Collected,
        ErrorFixRequired,
        OnHold,
        Pending,
        Succeeded,
        Unknown,
        -> null
    }
)
