/*
 * Turns venue and location data from GraphQL queries and fragments into the app's Venue and venue
 * tile models. Both Venue builders map the same fields, so a field added to one should be added to
 * the other. The city is built by toCityFragment and the geo info by toGeoInfo.
 */
package app.event.mapper

import apollo.GetFollowedLocationsQuery
import apollo.GetVenueQuery
import apollo.fragment.Location
import apollo.fragment.VenueTileInfo
import com.dallaza.android.core.model.event.Venue

/**
 * Reads every value from the nested location of the query's location result.
 */
fun GetVenueQuery.OnLocation.toVenue() = Venue(
    id = location.id,
    name = location.name,
    city = location.city.city.toCityFragment(),
    imageUrl = location.image,
    supportsTicketAttachments = location.supportsAttachments,
    upcomingEvents = location.amountOfActiveUpcomingEvents,
    geoInfo = location.geoInfo?.geoInfo?.toGeoInfo(),
    address = location.address,
    zipcode = location.zipcode
)

fun Location.toVenue() = Venue(
    id = id,
    name = name,
    city = city.city.toCityFragment(),
    imageUrl = image,
    supportsTicketAttachments = supportsAttachments,
    upcomingEvents = amountOfActiveUpcomingEvents,
    geoInfo = geoInfo?.geoInfo?.toGeoInfo(),
    address = address,
    zipcode = zipcode
)

/**
 * The tile fragment carries no city, so cityName starts as null.
 */
fun VenueTileInfo.toVenueTileInfo() =
    app.eventtickets.VenueTileInfo2(
        id = id,
        name = name,
        imageUrl = image,
        upcomingEvents = amountOfActiveUpcomingEvents,
        cityName = null
    )

fun GetFollowedLocationsQuery.FavoriteLocations.toFollowedVenues() =
    this.edges.map { edge ->
        val venueTileInfo = edge.node.venueTileInfo.toVenueTileInfo()
        // For followed venues the null cityName is filled from each node's city through copy,
        // leaving the other tile fields unchanged.
        venueTileInfo.copy(
            cityName = edge.node.city.name
        )
    }
