/*
 * Turns user input for new events into GraphQL calls on DallaZaApi and maps the responses into
 * result types. It covers three operations: creating an event from typed fields, creating one from
 * a link, and looking for likely duplicates before creation. Each method catches exceptions and
 * returns an error result instead of throwing. Creation and the duplicate check build the start
 * time the same way, so both see the same instant for the same input.
 */
package newevent

import android.net.Uri
import app.event.mapper.toEvent
import app.graphql.CreateEventFromUrlInput
import app.graphql.CreateEventInput
import app.graphql.CreateEventFromUrlErrorCode as ErrorCode
import app.money.util.NewEventInput
import apollo.CheckForDuplicateEventsQuery
import apollo.CreateEventFromUrlMutation
import apollo.CreateEventMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import event.results.CreateEventFromUriResult
import event.results.DuplicateEvent
import event.results.EventIdResult
import event.results.SearchResult
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Holds no state besides the API client, so its methods can be called in any order.
 */
class NewEventRepositoryImpl(private val dallaZa: DallaZaApi) {

    /**
     * The date and time are joined and read as UTC, whatever the device zone, so 20:00 is sent as
     * 20:00Z. Country and end date are never sent.
     */
    suspend fun createEvent(newEventInput: NewEventInput): EventIdResult {
        return try {
            val eventDateTime =
                LocalDateTime.of(newEventInput.date, newEventInput.time).atOffset(ZoneOffset.UTC)
            val createEventInput = CreateEventInput(
                title = newEventInput.title
                    ?: throw IllegalArgumentException("Event does not have a name"),
                startDate = eventDateTime,
                locationId = Optional.presentIfNotNull(newEventInput.locationId),
                facebookUrl = Optional.presentIfNotNull(newEventInput.facebookUrl),
                country = Optional.Absent,
                endDate = Optional.Absent
            )
            // If the response has no createEvent payload or no event, the result is an Error with
            // DallaZaDataNotPresentError, not an exception.
            val event = dallaZa.mutationOrThrow(CreateEventMutation(createEventInput))
                .data.createEvent?.event?.let { EventIdResult.Success(it.id) }
                ?: EventIdResult.Error(DallaZaApi.DallaZaDataNotPresentError())
            event
        } catch (throwable: Exception) {
            EventIdResult.Error(throwable)
        }
    }

    /**
     * Errors are checked before the event. If the payload reports an error and also carries an
     * event, the caller still gets an Error.
     */
    suspend fun createEventFromUri(uri: Uri): CreateEventFromUriResult {
        try {
            val input =
                CreateEventFromUrlInput(
                    url = uri.toString()
                )

            val createEventFromUrlPayload =
                dallaZa.mutationOrThrow(apollo.CreateEventFromUrlMutation(input))
                    .data
                    .createEventFromUrl

            // Only the first reported error is passed on
            val error = createEventFromUrlPayload.errors.firstOrNull()
            val eventFragment = createEventFromUrlPayload.event?.event

            return when {
                error != null -> {
                    CreateEventFromUriResult.Error(
                        code = when (error.code) {
                            ErrorCode.INVALID_URL -> CreateEventFromUriResult.Error.ErrorCode.INVALID_URL
                            ErrorCode.COULD_NOT_CREATE -> CreateEventFromUriResult.Error.ErrorCode.COULD_NOT_CREATE
                            ErrorCode.EVENT_CREATION_RATE_LIMIT_HIT -> CreateEventFromUriResult.Error.ErrorCode.EVENT_CREATION_RATE_LIMIT_HIT
                            ErrorCode.EVENT_DATA_NOT_FOUND -> CreateEventFromUriResult.Error.ErrorCode.EVENT_DATA_NOT_FOUND
                            ErrorCode.UNKNOWN, ErrorCode.UNKNOWN__ -> CreateEventFromUriResult.Error.ErrorCode.UNKNOWN
                        },
                        message = error.message,
                        extractedEventInfo = createEventFromUrlPayload.extractedEventInfo?.let {
                            CreateEventFromUriResult.Error.ExtractedEventInfo(
                                title = it.title,
                                startDate = it.startDate
                            )
                        }
                    )
                }
                eventFragment != null -> {
                    val event = eventFragment.toEvent()

                    CreateEventFromUriResult.Success(
                        event = event,
                        isNewEvent = createEventFromUrlPayload.isCreated,
                        isExisting = createEventFromUrlPayload.isMatched
                    )
                }
                else -> {
                    // Reached only when the payload has neither an error nor an event.
                    throw DallaZaApi.DallaZaDataNotPresentError()
                }
            }
        } catch (throwable: Exception) {
            // A null exception message becomes an empty string. Extracted info is dropped on this
            // path.
            return CreateEventFromUriResult.Error(
                code = CreateEventFromUriResult.Error.ErrorCode.UNKNOWN,
                message = throwable.message ?: "",
                extractedEventInfo = null
            )
        }
    }

    /**
     * Unlike createEvent, a missing title does not fail here; it is sent as an empty string.
     */
    internal suspend fun findDuplicateEvents(newEventInput: NewEventInput): SearchResult {
        return try {
            val eventDateTime =
                LocalDateTime.of(newEventInput.date, newEventInput.time).atOffset(ZoneOffset.UTC)

            val input = CheckForDuplicateEventsQuery(
                title = newEventInput.title ?: "",
                locationId = Optional.presentIfNotNull(newEventInput.locationId),
                startDate = eventDateTime
            )
            val queryResponse = dallaZa.query(input)

            val checkForDuplicateEvents = queryResponse.data.checkForDuplicateEvents

            SearchResult.Success(
                results = checkForDuplicateEvents.events.mapTo(ArrayList()) { duplicateEvent ->
                    DuplicateEvent(
                        id = duplicateEvent.id,
                        title = duplicateEvent.name,
                        dateInfo = duplicateEvent.eventDateInfo.let {
                            Event.EventDateInfo(
                                startDate = it.startDate,
                                endDate = it.endDate,
                                isStartTimeUnknown = it.isStartTimeUnknown
                            )
                        },
                        hasOngoingEventType = duplicateEvent.hasOngoingEventType,
                        location = listOfNotNull(
                            duplicateEvent.location?.location?.name,
                            duplicateEvent.location?.location?.city?.city?.name
                        ).joinToString(", ")
                    )
                },
                hasStrictMatch = checkForDuplicateEvents.hasStrictMatch
            )
        } catch (throwable: Exception) {
            // A query failure or a missing field is wrapped here rather than thrown.
            SearchResult.Error(throwable)
        }
    }
}
