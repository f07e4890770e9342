package app.newevent.api

import app.eventtickets.RsvpStatus
import com.dallaza.android.core.model.id.ID

/**
 * An event's RSVP status on the server (feature.event.rsvp.EventRsvpRepositoryImpl implements it);
 * each call suspends and returns a Result instead of throwing.
 */
interface EventCreationApi {

    suspend fun changeEventRsvpStatus(eventId: ID, decider: RsvpStatus): Result<Unit>

    suspend fun removeEventRsvpStatus(eventId: ID): Result<Unit>

    suspend fun getEventRsvpStatus(eventId: ID): Result<RsvpStatus>
}
