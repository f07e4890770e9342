/*
 * Narrows a map of grouped event types to the entries whose titles contain the search text,
 * ignoring case.
 */
package app.sell.eventtype

import com.dallaza.android.core.model.event.EventType

object EventTypeFilters {
    fun filterByTitle(inputText: String, groups: Map<String, List<EventType>>) =
        groups
            .mapNotNull { (key, value) ->
                val filteredEventTypes = value
                    .filter { eventType ->
                        eventType.title.contains(
                            inputText,
                            ignoreCase = true,
                        )
                    }
                // Groups with no matches are dropped, so "rock" on {A: [Rock Night, Jazz], B:
                // [Jazz]} gives {A: [Rock Night]}; empty input keeps every title because
                // contains("") is true.
                if (filteredEventTypes.isNotEmpty()) key to filteredEventTypes else null
            }
            .toMap()
}
