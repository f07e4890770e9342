/*
 * Runs one event query with two filters that ask only for types without a group, one for entrance
 * and one for non-entrance tickets. It then maps the edges of each grouped and ungrouped
 * connection into event types that carry the event's name. Grouped results are keyed by group
 * name. Blank names and groups left with no types are dropped before everything is packed into one
 * result.
 */
package event.usecase

import app.event.mapper.toEventType
import app.graphql.EventTypeFilterInput
import app.graphql.TicketCategory
import apollo.GetCategorizedEventTypesQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import event.listing.CategorizedEventTypes

/**
 * Loads an event's ticket types in four sets: entrance and non-entrance, each split into named
 * groups and an ungrouped list. Both filters take the types without a group.
 */
class GetCategorizedEventTypes(
    private val dallaZa: DallaZaApi
) {
    suspend fun execute(id: ID): Result<CategorizedEventTypes> {
        return try {
            val query = GetCategorizedEventTypesQuery(
                id,
                entranceFilter = Optional.Present(EventTypeFilterInput(hasGroup = Optional.Present(false), ticketCategory = TicketCategory.ENTRANCE)),
                nonEntranceFilter = Optional.Present(EventTypeFilterInput(hasGroup = Optional.Present(false), ticketCategory = TicketCategory.NON_ENTRANCE))
            )
            // A failed query or a missing event both land in the catch and come back as
            // Result.failure; nothing is thrown to the caller.
            val data = dallaZa.query(query).data
            // A null node, or a node that is not an event, raises the not-present error, which the
            // catch turns into a failure.
            val event = data.node?.onEvent ?: throw DallaZaApi.DallaZaDataNotPresentError()
            val eventName = event.name

            // If the ungrouped connection is absent, the list is empty instead of a failure.
            val uncategorized = event.entranceTypesWithoutGroup?.edges?.map { it.node.eventTypeFields.toEventType(eventName) } ?: emptyList()
            // For example, groups named "VIP" with two types, "  " with one and "Extra" with none
            // end as a single "VIP" entry.
            val entranceCategorized = event.entranceTypesWithGroup.edges
                .associate {
                    // associate keeps the last value for a repeated key, so two groups with the
                    // same name leave only the later group's types.
                    it.node.name to it.node.eventTypes.edges
                        .map { edge -> edge.node.eventTypeFields.toEventType(eventName) }
                }
                .filter { entry ->
                    entry.key.isNotEmpty() && entry.key.isNotBlank()
                }
                .filterValues { it.isNotEmpty() }

            val nonEntranceUncategorized = event.nonEntranceTypesWithoutGroup?.edges?.map { it.node.eventTypeFields.toEventType(eventName) } ?: emptyList()
            // This follows the same rules as the entrance grouping above, applied to the
            // non-entrance connections.
            val nonEntranceCategorized = event.nonEntranceTypesWithGroup.edges
                .associate {
                    it.node.name to it.node.eventTypes.edges
                        .map { edge -> edge.node.eventTypeFields.toEventType(eventName) }
                }
                .filter { entry ->
                    entry.key.isNotEmpty() && entry.key.isNotBlank()
                }
                .filterValues { it.isNotEmpty() }
            // The argument order is: grouped entrance, ungrouped entrance, grouped non-entrance,
            // then ungrouped non-entrance.
            val categorizedEventTypes = CategorizedEventTypes(entranceCategorized, uncategorized, nonEntranceCategorized, nonEntranceUncategorized)
            Result.success(categorizedEventTypes)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
