/*
 * Holds event type alerts split two ways: entrance versus non-entrance, and grouped under string
 * keys versus ungrouped. allAlerts flattens the four collections into one list. updateAlerts
 * returns a new instance in which every alert matching both IDs is replaced by the transform's
 * result. It keeps group keys, group order and list positions, and leaves the receiver unchanged.
 */
package evleza

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert

data class EventTypeAlerts(
    val groupedEntranceAlerts: LinkedHashMap<String, List<EventTypeAlert>>,
    val nonGroupedEntranceAlerts: List<EventTypeAlert>,
    val groupedNonEntranceAlerts: LinkedHashMap<String, List<EventTypeAlert>>,
    val nonGroupedNonEntranceAlerts: List<EventTypeAlert>
) {
    /**
     * Rebuilt on every access, in this order: grouped entrance alerts in key insertion order, then
     * ungrouped entrance, then grouped non-entrance, then ungrouped non-entrance.
     */
    val allAlerts: List<EventTypeAlert>
        get() = buildList {
            addAll(groupedEntranceAlerts.flatMap { it.value })
            addAll(nonGroupedEntranceAlerts)
            addAll(groupedNonEntranceAlerts.flatMap { it.value })
            addAll(nonGroupedNonEntranceAlerts)
        }

    /**
     * The transform runs once for each matching alert in all four collections, so it may run
     * several times or not at all.
     */
    fun updateAlerts(
        eventId: ID,
        eventTypeId: ID,
        transform: ((EventTypeAlert) -> EventTypeAlert)
    ): EventTypeAlerts {
        val newGroupedEntranceAlerts = groupedEntranceAlerts.applyToGroupedMatching(eventId, eventTypeId, transform)
        val newNonGroupedEntranceAlerts = nonGroupedEntranceAlerts.applyToMatching(eventId, eventTypeId, transform)
        val newGroupedNonEntranceAlerts = groupedNonEntranceAlerts.applyToGroupedMatching(eventId, eventTypeId, transform)
        val newNonGroupedNonEntranceAlerts = nonGroupedNonEntranceAlerts.applyToMatching(eventId, eventTypeId, transform)
        return EventTypeAlerts(
            newGroupedEntranceAlerts,
            newNonGroupedEntranceAlerts,
            newGroupedNonEntranceAlerts,
            newNonGroupedNonEntranceAlerts,
        )
    }

    /**
     * map keeps size and order, and non-matching alerts are kept as the same instances.
     */
    private fun List<EventTypeAlert>.applyToMatching(
        eventId: ID,
        eventTypeId: ID,
        transform: ((EventTypeAlert) -> EventTypeAlert)
    ) = map { alert ->
        if (alert.eventId == eventId && alert.eventTypeId == eventTypeId) {
            transform(alert)
        } else {
            alert
        }
    }

    /**
     * Iterates in insertion order so the new map keeps group order and empty groups, and {"A": [x,
     * y]} with only y matching becomes {"A": [x, transform(y)]}.
     */
    private fun LinkedHashMap<String, List<EventTypeAlert>>.applyToGroupedMatching(
        eventId: ID,
        eventTypeId: ID,
        transform: ((EventTypeAlert) -> EventTypeAlert)
    ) = LinkedHashMap<String, List<EventTypeAlert>>(size).also { newMap ->
        forEach { (groupKey, alerts) ->
            newMap[groupKey] = alerts.applyToMatching(eventId, eventTypeId, transform)
        }
    }
}
