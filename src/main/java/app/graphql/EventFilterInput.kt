/*
 * Holds optional criteria for filtering events. Each field defaults to Absent, so any criterion
 * left unset is omitted from the request.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * Only hasOngoingEventType, minimumAvailableEntranceTickets and nearby have nullable inner types,
 * so only these three can be sent as an explicit null through Present(null).
 */
data class EventFilterInput(
    val artist: Optional<ID> = Optional.Absent,
    val category: Optional<EventCategory> = Optional.Absent,
    val city: Optional<ID> = Optional.Absent,
    val countryCode: Optional<CountryCode> = Optional.Absent,
    val hasOngoingEventType: Optional<Boolean?> = Optional.Absent,
    val locationId: Optional<ID> = Optional.Absent,
    val minimumAvailableEntranceTickets: Optional<Int?> = Optional.Absent,
    val nearby: Optional<GeopointFilterInput?> = Optional.Absent,
    val organizer: Optional<ID> = Optional.Absent,
    val tags: Optional<List<ID>> = Optional.Absent,
)
