package app.browse.usecase

import app.event.mapper.toPageInfo
import app.event.mapper.toEventFromConnection
import app.event.mapper.toEventSorting
import app.eventtickets.EventSorting
import app.graphql.GeolocationFilterInput
import app.search.filter.BlockResult
import app.search.filter.Location as Location2
import apollo.GetFeedBlockBySlugQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetFeedEventListBlockBySlugImpl(
    val dallaZa: DallaZaApi
) {
    suspend fun execute(
        cityId: ID,
        location: Location2?,
        sorting: EventSorting,
        blockSlug: String,
        after: String?
    ): BlockResult {
        // Any Exception from the query or the mapping is returned as BlockResult.Error.
        return try {
            val query = GetFeedBlockBySlugQuery(
                filter = Optional.presentIfNotNull(
                    location?.let {
                        GeolocationFilterInput(
                            longitude = location.longitude ?: 0.0,
                            latitude = location.latitude ?: 0.0,
                            radius = 20
                        )
                    }
                ),
                sortBy = Optional.Present(sorting.toEventSorting()),
                cityId = Optional.presentIfNotNull(cityId),
                slug = blockSlug,
                after = Optional.presentIfNotNull(after)
            )

            val response = dallaZa.queryOrThrow(query)
            val result = response.data.feedBlockBySlug

            // A missing block, or one that is not an event block, is treated as data not present.
            val block = result?.onEventBlock
                ?: return BlockResult.Error(DallaZaApi.DallaZaDataNotPresentError())

            BlockResult.Success(
                name = block.name,
                title = block.title,
                subtitle = block.subtitle,
                blocks = block.events.tallaLorInfoConnection.edges.map { it.node.toEventFromConnection() },
                pageInfo = block.events.tallaLorInfoConnection.pageInfo.pageInfo.toPageInfo()
            )
        } catch (e: Exception) {
            BlockResult.Error(e)
        }
    }
}
