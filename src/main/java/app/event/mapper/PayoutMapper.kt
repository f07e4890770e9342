/*
 * Maps a GraphQL payout fragment to the core Payout model. It copies buyer, event, price and date
 * details and translates the payout state and the failure reason into the model's own enums.
 */
package app.event.mapper

import app.graphql.FailedReasonEnum
import app.graphql.PayoutState

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.payouts.Payout

/**
 * The id comes from the raw value of the fragment id, and sellDate is the fragment's createdAt.
 */
fun apollo.fragment.Payout.toPayout(): Payout {
    // The location is the event's location name, when it has one.
    return Payout(
        buyerName = buyer.name,
        id = id.raw,
        label = label,
        description = description,
        statusName = statusName,
        eventName = event.name,
        eventDate = event.eventDateInfo.startDate,
        eventLocation = event.location?.name,
        totalPrice = totalPriceSeller.money.toMoney(),
        numTickets = amountOfTickets,
        predictedArrivalDate = predictedPayoutArrivalDate,
        state = when (state) {
            // Each known PayoutState value has its own branch, so this when needs no else.
            PayoutState.collected -> Payout.PayoutState.Collected
            PayoutState.failed -> Payout.PayoutState.Failed
            PayoutState.locked -> Payout.PayoutState.Locked
            PayoutState.received -> Payout.PayoutState.Received
            PayoutState.reversed -> Payout.PayoutState.Reversed
            PayoutState.settled -> Payout.PayoutState.Settled
            PayoutState.will_arrive_after_event -> Payout.PayoutState.WillArriveAfterEvent
            PayoutState.will_arrive_on -> Payout.PayoutState.WillArriveOn
            PayoutState.will_arrive_on_delayed -> Payout.PayoutState.WillArriveOnDelayed
            // UNKNOWN__ throws, so the whole mapping fails instead of returning a Payout with no
            // state.
            PayoutState.UNKNOWN__ -> throw Exception("Unknown state")
        },
        failedReason = when (failedReason) {
            // A missing reason stays null; any reason other than kyc or wrong_bank_account, for
            // example 'insufficient_funds', maps to Other.
            null -> null
            FailedReasonEnum.kyc -> Payout.PayoutFailedReason.Kyc
            FailedReasonEnum.wrong_bank_account -> Payout.PayoutFailedReason.WrongBankAccount
            else -> Payout.PayoutFailedReason.Other
        },
        sellDate = createdAt
    )
}
