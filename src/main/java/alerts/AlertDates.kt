/*
 * Formats an enabled, ongoing alert's date range as text, or returns null otherwise.
 */
package alerts

import app.dateformat.DateFormatter
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert

fun EventTypeAlert.formatAlertDates(dateFormatter: DateFormatter): String? =
    if (isOn && eventTypeIsOngoing) {
        // Without a start date the result is null.
        options.startDate?.let { start ->
            dateFormatter.formatNullableRange(start, options.endDate, onTheSameDay = false)
        }
    } else {
        null
    }
