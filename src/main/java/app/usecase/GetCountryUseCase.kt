/*
 * Loads landing data for one country and turns it into a LandingState. The country code string
 * becomes a CountryCode enum before the query is sent. The response's nearby block supplies the
 * country, popular venues, cities and events. A missing country or any exception gives
 * LandingState.Error, while coroutine cancellation is rethrown.
 */
package app.usecase

import app.event.mapper.toCityFragment
import app.event.mapper.toCountry
import app.event.mapper.toEvent as toEventFromConnection
import app.event.mapper.toVenueTileInfo
import app.graphql.CountryCode
import app.landing.LandingState
import apollo.GetCountryQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import kotlinx.coroutines.CancellationException

class GetCountryUseCase(
    private val dallaZa: DallaZaApi,
) {
    suspend fun execute(countryCode: String): LandingState {
        return try {
            // CountryCode.valueOf throws IllegalArgumentException for a string that matches no
            // constant name exactly, for example a lowercase code, and that becomes an Error state
            // below.
            val nearby = (dallaZa.queryOrThrow(
                GetCountryQuery(
                    countryCode = Optional.presentIfNotNull(CountryCode.valueOf(countryCode)),
                ),
            ).data as GetCountryQuery.Data).nearby

            // This return leaves the try early with an Error instead of building a partial
            // Success.
            val countryFragment = nearby.country
                ?: return LandingState.Error(Exception("Country not found"))

            val country = countryFragment.country.toCountry()
            // mapNotNull drops venues whose mapping yields null.
            val popularVenues =
                nearby.popularLocations.mapNotNull { it.venueTileInfo.toVenueTileInfo() }
            val popularCities =
                ArrayList(nearby.popularCities.map { it.city.toCityFragment() })
            // popularEvents is null, not empty, when the events block or its connection fields are
            // missing.
            val popularEvents =
                nearby.popularUpcomingEvents?.eventConnectionFields?.edges?.map { it.node.toEventFromConnection() }

            LandingState.Success(
                country = country,
                popularVenues = popularVenues,
                popularEvents = popularEvents,
                popularCities = popularCities,
            )
        } catch (e: CancellationException) {
            // This catch must come before the general Exception catch, because
            // CancellationException is itself an Exception and would otherwise be swallowed.
            throw e
        } catch (e: Exception) {
            LandingState.Error(e)
        }
    }
}
