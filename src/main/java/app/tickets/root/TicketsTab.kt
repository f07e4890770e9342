package app.tickets.root

import androidx.annotation.StringRes

/**
 * The pages of TicketsScreen's pager, in tab order: the upcoming tickets, then the past events.
 */
enum class TicketsTab(@StringRes val labelRes: Int) {
    Tickets(R.string.upcoming_events_title),
    PastEvents(R.string.past_events_screen_title),
}
