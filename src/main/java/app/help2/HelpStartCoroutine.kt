/*
 * Loads a ticket group and turns it into the help screen's component list. The event status and
 * the time until start pick one ticket options builder. The callbacks passed to that builder send
 * user actions back to view model events or rebuild the list. A failed load posts its error to
 * errorEvent instead.
 */
package app.help2

import app.eventtickets.EventStatus
import app.ticket.dialogs.CancelledTicketOptions
import app.ticket.dialogs.EmptyTicketOptions
import app.ticket.dialogs.ExpiredTicketOptions
import app.ticket.dialogs.StartingSoonTicketOptions
import app.ticket.dialogs.UpcomingTicketOptions
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import ticket.result.TicketGroupResult as GroupResult

class HelpStartCoroutine(private val viewModel: HelpViewModel,
                         private val ticketId: ID) {

    suspend operator fun invoke() {
        when (val result = viewModel.ticketGroupRepository.execute(ticketId)) {
            is GroupResult.Success -> {
                val ticketGroup = result.ticketGroup
                val eventDateInfo = ticketGroup.eventDateInfo
                val now = OffsetDateTime.now(eventDateInfo.startDate.offset)
                // Whether the event starts more than three hours from now
                val startsLater = eventDateInfo.startDate.isAfter(now.plusHours(3L))
                val status = ticketGroup.eventStatus
                val isOnHold = status == EventStatus.ON_HOLD
                val isActive = status == EventStatus.ACTIVE
                val isExpired = status == EventStatus.EXPIRED
                val isCancelled = status == EventStatus.CANCELLED
                // The first matching branch wins, and an on-hold event is always treated as
                // upcoming. For example, an active event starting in 5 hours gets
                // UpcomingTicketOptions, while one starting in 2 hours, or already started, gets
                // StartingSoonTicketOptions. Any status not listed gets EmptyTicketOptions.
                val options = when {
                    isOnHold -> UpcomingTicketOptions()
                    isActive && startsLater -> UpcomingTicketOptions()
                    isActive && !startsLater -> StartingSoonTicketOptions()
                    isExpired -> ExpiredTicketOptions()
                    isCancelled -> CancelledTicketOptions()
                    else -> EmptyTicketOptions()
                }
                // The built list replaces whatever list was shown. The third callback swaps in the
                // case view through populateItems with the given message and isLoading false, and
                // the last callback posts finishEvent.
                viewModel.ticketGroupsState.postValue(
                    options.build(
                        ticketGroup,
                        { message -> viewModel.startCaseEvent.postEvent(message) },
                        { message -> viewModel.messageEvent.postEvent(message) },
                        { message -> viewModel.populateItems(ticketId, message, false) },
                        { conversationId -> viewModel.conversationEvent.postEvent(conversationId) },
                        { viewModel.finishEvent.postEvent(Unit) }
                    )
                )
            }

            is GroupResult.Error -> viewModel.errorEvent.postEvent(result.error)
        }
    }
}
