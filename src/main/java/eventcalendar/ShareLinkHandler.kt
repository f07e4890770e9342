/*
 * Shares the calendar link as plain text.
 */
package eventcalendar

import android.content.Intent
import com.dallaza.android.feature.calendar.EventCalendarActivity

internal class ShareLinkHandler(
	val activity: EventCalendarActivity,
) : (String) -> Unit {
	override fun invoke(calendarLink: String) {
		val sendIntent = Intent(Intent.ACTION_SEND).apply {
			type = "text/plain"
			putExtra(Intent.EXTRA_TEXT, calendarLink)
		}
		// A null title gives a chooser without a title, so the user picks the app to send the link
		// with.
		activity.startActivity(Intent.createChooser(sendIntent, null))
	}
}
