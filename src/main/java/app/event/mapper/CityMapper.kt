/*
 * Builds the core City model from two GraphQL shapes: the city query result, which also carries
 * popular locations, and the city fragment, which does not pass any.
 */
package app.event.mapper

import apollo.GetCityQuery
import com.dallaza.android.core.model.city.City

/**
 * A missing popularLocations list becomes empty, and null entries or entries without venue tile
 * info are dropped. Latitude and longitude are null when the city has no geo info.
 */
internal fun GetCityQuery.OnCity.toCity(): City {
    val geoInfo = city.geoInfo?.geoInfo?.toGeoInfo()
    val ticketingEvents = popularLocations?.mapNotNull { it?.venueTileInfo?.toVenueTileInfo() } ?: emptyList()

    return City(
        id = city.id,
        name = city.name,
        slug = city.slug,
        country = city.country.country.toCountry(),
        imageUrl = city.imageUrl,
        latitude = geoInfo?.latitude?.toDouble(),
        longitude = geoInfo?.longitude?.toDouble(),
        popularLocations = ticketingEvents,
    )
}

internal fun apollo.fragment.City.toCityFragment(): City {
    val geoInfo = geoInfo?.geoInfo?.toGeoInfo()
    return City(
        id = id,
        name = name,
        slug = slug,
        country = country.country.toCountry(),
        imageUrl = imageUrl,
        latitude = geoInfo?.latitude?.toDouble(),
        longitude = geoInfo?.longitude?.toDouble(),
    )
}
