/*
 * Loads one feed block by slug as a page of events, optionally narrowed by city and by a point
 * location, ordered by the given sorting and starting after a cursor. execute builds the GraphQL
 * query, sends it, and maps the block's event connection into TallaLorInfo tiles plus page info.
 * The result is BlockResult.Error when the block is absent, when it is not an event block, or when
 * any exception is thrown.
 */
package app.browse.usecase

import app.event.mapper.toPageInfo
import app.event.mapper.toCountry
import app.event.mapper.toVenue
import apollo.fragment.EventConnectionFields
import com.dallaza.android.core.model.AvatarsSummary
import com.dallaza.android.core.model.event.TallaLorInfo
import app.event.mapper.toEventSorting
import app.eventtickets.EventSorting
import app.graphql.GeolocationFilterInput
import app.search.filter.BlockResult
import app.search.filter.Location as Location2
import apollo.GetFeedBlockBySlugQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetFeedEventListBlockBySlugImpl(
    val dallaZa: DallaZaApi
) {
    suspend fun execute(
        cityId: ID?,
        location: Location2?,
        sorting: EventSorting,
        blockSlug: String,
        after: String?
    ): BlockResult {
        return try {
            // Null arguments become absent optional fields, so no city, location or cursor is sent
            // for them, while sorting is always sent.
            val query = GetFeedBlockBySlugQuery(
                filter = Optional.presentIfNotNull(
                    location?.let {
                        // The geolocation filter always uses a radius of 20 and substitutes 0.0
                        // for a missing longitude or latitude, so a location with one coordinate
                        // still produces a filter.
                        GeolocationFilterInput(
                            longitude = location.longitude ?: 0.0,
                            latitude = location.latitude ?: 0.0,
                            radius = 20
                        )
                    }
                ),
                sorting = Optional.Present(sorting.toEventSorting()),
                cityId = Optional.presentIfNotNull(cityId),
                slug = blockSlug,
                after = Optional.presentIfNotNull(after)
            )

            val response = dallaZa.query(query)
            val result = response.data.feedBlockBySlug

            // onEventBlock is null when the returned block is some other kind, which is handled
            // the same way as no block at all.
            val block = result?.onEventBlock
                ?: return BlockResult.Error(DallaZaApi.DallaZaDataNotPresentError())

            // Events keep the order of the connection's edges, and pageInfo is mapped from the
            // same connection.
            BlockResult.Success(
                blockName = block.name,
                title = block.title,
                subtitle = block.subtitle,
                events = ArrayList(block.events.eventConnectionFields.edges.map { it.node.toEventFromConnection() }),
                pageInfo = block.events.eventConnectionFields.pageInfo.pageInfo.toPageInfo()
            )
        } catch (e: Exception) {
            BlockResult.Error(e)
        }
    }
}

/**
 * The block's events as tiles. The connection carries no RSVP state, so it is left unset.
 */
private fun EventConnectionFields.Node.toEventFromConnection(): TallaLorInfo = TallaLorInfo(
    id = id,
    name = name,
    imageUrl = imageUrl,
    startDate = eventDateInfo.startDate,
    endDate = eventDateInfo.endDate,
    isStartTimeUnknown = eventDateInfo.isStartTimeUnknown,
    hasOngoingEventType = hasOngoingEventType,
    country = country.country.toCountry(),
    venue = location?.location?.toVenue(),
    availableEntranceTicketsCount = availableEntranceTicketsCount,
    favoriteSummary = favorites.summary?.let { AvatarsSummary(avatars = it.avatars, message = it.message) },
    rsvpStatus = null,
)
