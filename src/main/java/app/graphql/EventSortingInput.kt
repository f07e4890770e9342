/*
 * Event sort settings, a direction and the field to sort by, neither with a default.
 */
package app.graphql

data class EventSortingInput(
    val direction: EventSortingDirection2,
    val field: EventSortField
)
