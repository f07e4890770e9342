package app.event.mapper

import app.graphql.FailedReasonEnum
import app.graphql.PayoutState

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.payouts.Payout

fun apollo.fragment.Payout.toPayout(): Payout {
    // Several targets take differently named sources: payoutDate from label, payoutMethodLabel
    // from description, eventDateLabel from statusName. Keep these pairings when editing. The
    // location prefers event.location and falls back to the venue name.
    return Payout(
        accountName = buyer.name,
        id = id.raw,
        payoutDate = label,
        payoutMethodLabel = description,
        eventDateLabel = statusName,
        eventName = event.name,
        eventDateInfo = Event.EventDateInfo(
            startTime = event.dates.startDate,
            endTime = event.dates.endDate,
            isStartTimeUnknown = event.dates.isStartTimeUnknown
        ),
        eventLocation = event.location?.name ?: event.venue.details.name,
        total = totalPriceSeller.money.toMoney(),
        ticketCount = amountOfTickets,
        estimatedArrival = predictedPayoutArrivalDate,
        payoutEvent = when (state) {
            PayoutState.collected -> Payout.PayoutEvent.Collected
            PayoutState.failed -> Payout.PayoutEvent.Failed
            PayoutState.locked -> Payout.PayoutEvent.Locked
            PayoutState.received -> Payout.PayoutEvent.Received
            PayoutState.reversed -> Payout.PayoutEvent.Reversed
            PayoutState.settled -> Payout.PayoutEvent.Settled
            PayoutState.will_arrive_after_event -> Payout.PayoutEvent.WillArriveAfterEvent
            PayoutState.will_arrive_on -> Payout.PayoutEvent.WillArriveOn
            PayoutState.will_arrive_on_delayed -> Payout.PayoutEvent.WillArriveOnDelayed
            // A state outside the known enum makes the whole payout mapping throw. Failed reasons
            // instead fall back to Other.
            PayoutState.`$UNKNOWN` -> throw Exception("Unknown state")
        },
        payoutFailedReason = when (failedReason) {
            // A null failed reason stays null. Every other unlisted reason maps to Other.
            null -> null
            FailedReasonEnum.kyc -> Payout.PayoutCountry.Kyc
            FailedReasonEnum.wrong_bank_account -> Payout.PayoutCountry.WrongBankAccount
            else -> Payout.PayoutCountry.Other
        },
        issuedDate = createdAt
    )
}
