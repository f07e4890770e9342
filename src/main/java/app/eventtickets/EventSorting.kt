/*
 * Pairs a sort direction with a sort field; by default it sorts descending by BOOST_VALUE.
 */
package app.eventtickets

import com.dallaza.android.core.model.event.EventSortingDirection
import com.dallaza.android.core.model.event.EventSortingField

data class EventSorting(
    val direction: EventSortingDirection = EventSortingDirection.DESC,
    val field: EventSortingField = EventSortingField.BOOST_VALUE
)
