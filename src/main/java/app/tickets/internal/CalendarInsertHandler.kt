/*
 * Opens the calendar insert-event screen, prefilled from an owned ticket group. The event name
 * becomes the title and the venue the location. The begin time is always set, and the end time
 * only when one exists. Each date's fields are copied into a Calendar in the device's default time
 * zone and passed as epoch milliseconds.
 */
package app.tickets.internal

import android.content.Intent
import android.provider.CalendarContract
import com.dallaza.android.feature.tickets.NewTicketsActivity
import java.util.Calendar
import tickets.sync.OwnedTicketGroup

class CalendarInsertHandler(
    private val activity: NewTicketsActivity,
) : (OwnedTicketGroup) -> Unit {

    override fun invoke(ticketGroup: OwnedTicketGroup) {
        // Calendar months start at zero, so monthValue 6 (June) becomes 5.
        val startDate = Calendar.getInstance().apply {
            set(
                ticketGroup.eventDateInfo.startDate.year,
                ticketGroup.eventDateInfo.startDate.monthValue - 1,
                ticketGroup.eventDateInfo.startDate.dayOfMonth,
                ticketGroup.eventDateInfo.startDate.hour,
                ticketGroup.eventDateInfo.startDate.minute,
            )
        }.timeInMillis

        // endDate is null when the group has no end date.
        val endDate = ticketGroup.eventDateInfo.endDate?.let {
            Calendar.getInstance().apply {
                set(
                    it.year,
                    it.monthValue - 1,
                    it.dayOfMonth,
                    it.hour,
                    it.minute,
                )
            }.timeInMillis
        }

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)
            .putExtra(CalendarContract.Events.TITLE, ticketGroup.eventName)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, ticketGroup.venue)
        // If no installed app handles ACTION_INSERT for calendar events, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent)
    }
}
