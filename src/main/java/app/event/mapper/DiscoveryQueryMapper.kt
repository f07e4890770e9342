/*
 * Builds GraphQL request inputs from the app's search filter and from the artist-page date choice.
 * toSearchInput wraps each nullable filter field with presentIfNotNull, so a null value is left
 * absent rather than sent as an explicit null. The whole input is always returned as Present.
 * toDatePeriod maps the date choice onto the API's period enum and returns null where the API has
 * no match.
 */
package app.event.mapper

import app.graphql.CountryCode
import app.graphql.DatePeriod
import app.graphql.EventCategory
import app.graphql.EventFilterInput
import app.graphql.GeopointFilterInput
import app.listing2.ArtistPageTicketInfo
import app.search.filter.FilterQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.discovery.Category

/**
 * Example: a query with category Concerts, a cityId and every other field null gives an input
 * whose category is CONCERTS and city is present, with all other fields absent.
 */
fun FilterQuery.toSearchInput(): Optional.Present<EventFilterInput> {
    // The country code string must match a CountryCode constant name exactly, or valueOf throws
    // IllegalArgumentException.
    val eventTicketInput = EventFilterInput(
        artist = Optional.presentIfNotNull(artistId),
        category = Optional.presentIfNotNull(
            when (category) {
                // Category.All and a missing category are treated alike: both give null, so no
                // category filter is sent.
                Category.All, null -> null
                Category.Concerts -> EventCategory.CONCERTS
                Category.Festivals -> EventCategory.FESTIVALS
                // ClubNights maps to the shorter API value CLUBS.
                Category.ClubNights -> EventCategory.CLUBS
                Category.Sports -> EventCategory.SPORTS
                Category.Theatre -> EventCategory.THEATRE
                Category.Comedy -> EventCategory.COMEDY
                Category.Museum -> EventCategory.MUSEUM
                Category.AmusementPark -> EventCategory.AMUSEMENT_PARK
            }
        ),
        city = Optional.presentIfNotNull(cityId),
        countryCode = Optional.presentIfNotNull(countryCode?.let { CountryCode.valueOf(it) }),
        locationId = Optional.presentIfNotNull(locationId),
        nearby = Optional.presentIfNotNull(
            location?.run {
                // Only latitude, longitude and radius come from the location; minRadius and fallback
                // are always left absent.
                GeopointFilterInput(
                    minRadius = Optional.Absent,
                    latitude = Optional.presentIfNotNull(latitude),
                    longitude = Optional.presentIfNotNull(longitude),
                    fallback = Optional.Absent,
                    radius = radius,
                )
            }
        ),
        organizer = Optional.presentIfNotNull(organiserId),
        minimumAvailableEntranceTickets = Optional.presentIfNotNull(minimumAvailableEntranceTickets),
        tags = Optional.presentIfNotNull(tags),
    )
    return Optional.Present(eventTicketInput)
}

/**
 * The when has no else branch, so every ArtistPageTicketInfo case must be mapped here for the code
 * to compile.
 */
fun ArtistPageTicketInfo.toDatePeriod(): DatePeriod? {
    return when (this) {
        ArtistPageTicketInfo.Any -> DatePeriod.ANYTIME
        ArtistPageTicketInfo.Today -> DatePeriod.TODAY
        ArtistPageTicketInfo.Tomorrow -> DatePeriod.TOMORROW
        ArtistPageTicketInfo.ThisWeekend -> DatePeriod.THIS_WEEKEND
        // The API has no next-weekend period: the period filter is left off.
        ArtistPageTicketInfo.NextWeekend -> null
        // This week and this month map to WEEK and MONTH, which have no THIS_ prefix.
        ArtistPageTicketInfo.ThisWeek -> DatePeriod.WEEK
        ArtistPageTicketInfo.NextWeek -> DatePeriod.NEXT_WEEK
        ArtistPageTicketInfo.ThisMonth -> DatePeriod.MONTH
    }
}
