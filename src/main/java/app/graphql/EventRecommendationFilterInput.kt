/*
 * Filter input whose nine fields are all Optional and default to Absent, so a caller sets only the
 * criteria it needs.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * Absent differs from a present empty list: Absent omits the field, while Present(emptyList())
 * sends an empty list.
 */
data class EventRecommendationFilterInput(
    val category: Optional<EventCategory> = Optional.Absent,
    val city: Optional<ID> = Optional.Absent,
    val country: Optional<CountryCode> = Optional.Absent,
    val minimumAvailableEntranceTickets: Optional<Int> = Optional.Absent,
    val nearby: Optional<GeolocationFilterInput> = Optional.Absent,
    val period: Optional<DatePeriod> = Optional.Absent,
    val similarToArtists: Optional<List<ID>> = Optional.Absent,
    val similarToEvents: Optional<List<ID>> = Optional.Absent,
    val tags: Optional<List<ID>> = Optional.Absent
)
