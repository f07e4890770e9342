/*
 * Selects the first alert screen to open; each case carries the ids its route needs.
 */
package alerts

import com.dallaza.android.core.model.id.ID

sealed interface AlertDestination {
    data class EventAlerts(val eventId: ID) : AlertDestination
    data class EventTypeOptions(val eventId: ID, val eventTypeId: ID) : AlertDestination
    data class MonthlyCalendar(val eventId: ID) : AlertDestination
}
