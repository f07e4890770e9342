/*
 * Lets a notifier act as a plain (EventSummary, Int) callback that forwards both arguments to
 * showReminder.
 */
package app.listing.reminder

import sell.listing.EventSummary

class ReminderClickAdapter(private val notifier: ReminderNotifier) : (EventSummary, Int) -> Unit {
    override fun invoke(eventSummary: EventSummary, daysLeft: Int) {
        notifier.showReminder(eventSummary = eventSummary, daysLeft = daysLeft)
    }
}
