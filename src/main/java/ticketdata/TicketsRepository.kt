package ticketdata

import apollo.GetEventTypesQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import events.EventTypesResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads a draft event's ticket types page by page (GetEventTypes).
 */
class TicketsRepository(
    private val dallaZa: DallaZaApi,
) {
    /**
     * A failed query or a missing event comes back as Error. The returned cursor is null when the
     * server reports no next page.
     */
    suspend fun getEventTypes(event: Draft.DraftEvent, cursor: String?): EventTypesResult =
        try {
            val types = dallaZa.query(GetEventTypesQuery(ID(event.id), PAGE_SIZE, Optional.presentIfNotNull(cursor)))
                .data.node?.onEvent?.types ?: throw DallaZaApi.DallaZaDataNotPresentError()
            val pageInfo = types.pageInfo.pageInfo
            EventTypesResult.Success(
                EventTypesResult.Page(
                    items = types.edges.map { it.node.eventType },
                    pageInfo = EventTypesResult.PageInfo(pageInfo.endCursor.takeIf { pageInfo.hasNextPage }),
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EventTypesResult.Error(e)
        }

    private companion object {
        const val PAGE_SIZE = 50
    }
}
