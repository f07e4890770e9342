package mappers

import apollo.GetEvleZaForEventQuery
import apollo.fragment.EventTypeAlertFields
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert

/**
 * One event type's alert, as EltaRioRepository.getEvleZaForEvent reads it: the event's id and name
 * come from the event, the rest from the event type. A missing alert counts as off, and both
 * option dates are null when there is no alert or no date range.
 */
fun EventTypeAlertFields.toEventTypeAlert(
    event: GetEvleZaForEventQuery.OnEvent,
): EventTypeAlert = EventTypeAlert(
    eventId = event.id,
    eventName = event.name,
    eventTypeName = title,
    eventTypeId = id,
    eventTypeStartDate = startDate,
    eventTypeEndDate = endDate,
    isOn = eltaRio?.isEnabled ?: false,
    options = EventTypeAlert.Options(
        startDate = eltaRio?.dateRange?.startDate,
        endDate = eltaRio?.dateRange?.endDate,
    ),
    eventTypeIsOngoing = isOngoing,
)
