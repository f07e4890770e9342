package app.alerts

import app.graphql.DateRangeInput
import app.graphql.DisableEvleZaByHashInput
import app.graphql.DisableEvleZaForEventInput
import app.graphql.DisableEvleZaForEventTypeInput
import app.graphql.EnableEvleZaForDatesInput
import app.graphql.EnableEvleZaForEventInput
import app.graphql.EnableEvleZaForEventTypeInput
import app.graphql.EventTypeFilterInput
import app.graphql.EvleZaForDatesErrorCode
import app.graphql.TicketCategory
import apollo.DisableEvleZaByHashMutation
import apollo.DisableEvleZaForEventMutation
import apollo.DisableEvleZaForEventTypeMutation
import apollo.EnableEvleZaForDatesMutation
import apollo.EnableEvleZaForEventMutation
import apollo.EnableEvleZaForEventTypeMutation
import apollo.GetMonthlyCalendarEltaRioForEventQuery
import apollo.GetEvleZaForEventQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.ToggleEltaRio.EventTypesNotFoundException
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import mappers.toEventTypeAlert
import evleza.EventEltaRio
import evleza.EventTypeAlerts
import java.time.OffsetDateTime

/**
 * Wraps alert queries and mutations on api so that every method returns a Result instead of
 * throwing. Each method is a suspend function, and the class keeps no state between calls beyond
 * the api it was given.
 */
class EltaRioRepository(private val api: DallaZaApi) {

    /**
     * Returns success only when the mutation payload lists no errors. Otherwise the first listed
     * error's message becomes the failure, and any further errors are dropped.
     */
    suspend fun disableEvleZaForEvent(id: ID): Result<Unit> {
        return try {
            val resp = api.mutationOrThrow(
                DisableEvleZaForEventMutation(DisableEvleZaForEventInput(id))
            )
            // The mutation reports domain errors inside its payload rather than by throwing, so
            // the errors list is checked even after the call itself returned normally.
            resp.data.disableEvleZaForEvent
                .errors.firstOrNull()?.let {
                    Result.failure(Exception(it.message))
                } ?: Result.success(Unit)
        } catch (e: Exception) {
            // Any exception raised by mutationOrThrow or while reading resp.data is caught here
            // and returned as a failure rather than propagated.
            Result.failure(e)
        }
    }

    /**
     * Follows the same pattern as disableEvleZaForEvent, but the id is passed as an event type id.
     */
    suspend fun disableEvleZaForEventType(id: ID): Result<Unit> {
        return try {
            val resp = api.mutationOrThrow(
                DisableEvleZaForEventTypeMutation(DisableEvleZaForEventTypeInput(id))
            )
            // Only the first payload error is kept, and its message is wrapped in a plain
            // Exception.
            resp.data.disableEvleZaForEventType
                .errors.firstOrNull()?.let {
                    Result.failure(Exception(it.message))

                } ?: Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same payload error handling as the disable methods; the id is wrapped in
     * EnableEvleZaForEventInput.
     */
    suspend fun enableEvleZaForEvent(id: ID): Result<Unit> {
        return try {
            val resp = api.mutationOrThrow(
                EnableEvleZaForEventMutation(EnableEvleZaForEventInput(id))
            )
            resp.data.enableEvleZaForEvent
                .errors.firstOrNull()?.let {
                    Result.failure(Exception(it.message))

                } ?: Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * A date range is sent only when both startDate and endDate are non-null. If either is null,
     * dateRange is absent from the input. For example, a startDate with a null endDate sends no
     * range at all.
     */
    suspend fun enableEvleZaForEventType(
        id: ID,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
    ): Result<Unit> {
        return try {
            val resp = api.mutationOrThrow(
                EnableEvleZaForEventTypeMutation(
                    EnableEvleZaForEventTypeInput(
                        eventTypeId = id,
                        dateRange = Optional.presentIfNotNull(
                            if (startDate != null && endDate != null) {
                                // This branch runs only when endDate is non-null, so
                                // presentIfNotNull always yields a present endDate here.
                                DateRangeInput(
                                    startDate = startDate,
                                    endDate = Optional.presentIfNotNull(endDate)
                                )
                            } else null
                        )
                    )
                )
            )
            resp.data.enableEvleZaForEventType
                .errors.firstOrNull()?.let {
                    Result.failure(Exception(it.message))
                } ?: Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Unlike enableEvleZaForEventType, both dates are non-null parameters, so a date range is
     * always sent along with the event id.
     */
    suspend fun enableEvleZaForDates(
        id: ID,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ): Result<Unit> {
        return try {
            val resp = api.mutationOrThrow(
                EnableEvleZaForDatesMutation(
                    EnableEvleZaForDatesInput(
                        dateRange = DateRangeInput(
                            startDate = startDate,
                            endDate = Optional.presentIfNotNull(endDate),
                        ),
                        eventId = id
                    )
                )
            )
            resp.data.enableEvleZaForDates
                .errors.firstOrNull()?.let {
                    // The EVENT_TYPES_NOT_FOUND_FOR_DATES code maps to the dedicated
                    // EventTypesNotFoundException, so callers can tell this case apart by type.
                    // Every other error code becomes a plain Exception carrying the server
                    // message.
                    val exception = if (it.code == EvleZaForDatesErrorCode.EVENT_TYPES_NOT_FOUND_FOR_DATES) {
                        EventTypesNotFoundException()
                    } else {
                        Exception(it.message)
                    }
                    Result.failure(exception)
                } ?: Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Builds an EventEltaRio from the event's name, start and end dates, together with the alert's
     * enabled flag and its optional date range.
     */
    suspend fun getMonthlyCalendarAlert(id: ID): Result<EventEltaRio> {
        return try {
            val resp = api.query(GetMonthlyCalendarEltaRioForEventQuery(id))
            // This fails with DallaZaDataNotPresentError in three cases: the node is missing,
            // it is not an Event, or the event has no eltaRio. A missing alert dateRange is
            // not a failure and stays null.
            resp.data.node?.onEvent?.let { event ->
                event.eltaRio?.let { alert ->
                    Result.success(
                        EventEltaRio(
                            eventName = event.name,
                            eventStartDate = event.startDate,
                            eventEndDate = event.endDate,
                            enabled = alert.isEnabled,
                            dateRange = alert.dateRange?.let {
                                // Copies the alert's own startDate and endDate into the core
                                // DateRange model; the event's dates are kept separately above.
                                DateRange(
                                    startDate = it.startDate,
                                    endDate = it.endDate
                                )
                            }
                        )
                    )
                }
            } ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Fetches an event's type alerts in a single query. The two filter inputs both set hasGroup to
     * false and differ only in ticketCategory, ENTRANCE versus NON_ENTRANCE.
     */
    suspend fun getEvleZaForEvent(id: ID): Result<EventTypeAlerts> {
        return try {
            val resp = api.query(
                GetEvleZaForEventQuery(
                    id,
                    entranceFilter = Optional.Present(
                        EventTypeFilterInput(
                            hasGroup = Optional.Present(false),
                            ticketCategory = TicketCategory.ENTRANCE,
                        )
                    ),
                    nonEntranceFilter = Optional.Present(
                        EventTypeFilterInput(
                            hasGroup = Optional.Present(false),
                            ticketCategory = TicketCategory.NON_ENTRANCE,
                        )
                    )
                )
            )
            // If the node is missing or is not an Event, the result is a failure with the message
            // "Event types not found".
            resp.data.node
                ?.onEvent?.let { event ->
                    Result.success(
                        EventTypeAlerts(
                            groupedEntranceAlerts = event.entranceTypesWithGroup.edges.associateTo(LinkedHashMap()) {
                                // Each group becomes a map entry from its name to the alerts of
                                // its event types. associateTo into a LinkedHashMap keeps groups
                                // in edge order. If a later group repeats a name, it replaces the
                                // earlier list but keeps the original position.
                                it.node.name to it.node.eventTypes.edges.map { eventType ->
                                    eventType.node.eventTypeAlertFields.toEventTypeAlert(event = event)
                                }
                            },
                            nonGroupedEntranceAlerts = event.entranceTypesWithoutGroup?.edges?.map {
                                // The ungrouped connections are nullable in the response, and a
                                // null becomes an empty list. The grouped connections are read
                                // without a null check.
                                it.node.eventTypeAlertFields.toEventTypeAlert(event = event)
                            } ?: emptyList(),
                            groupedNonEntranceAlerts = event.nonEntranceTypesWithGroup.edges.associateTo(LinkedHashMap()) {
                                // Built the same way as groupedEntranceAlerts, but from the
                                // non-entrance grouped types. Every alert is mapped with the same
                                // event passed to toEventTypeAlert.
                                it.node.name to it.node.eventTypes.edges.map { eventType ->
                                    eventType.node.eventTypeAlertFields.toEventTypeAlert(event = event)
                                }
                            },
                            nonGroupedNonEntranceAlerts = event.nonEntranceTypesWithoutGroup?.edges?.map {
                                // Ungrouped non-entrance types map directly to alerts, falling
                                // back to an empty list when the connection is null.
                                it.node.eventTypeAlertFields.toEventTypeAlert(event = event)
                            } ?: emptyList()
                        )
                    )
                } ?: Result.failure(Exception("Event types not found"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The hash is passed as the first argument of DisableEvleZaByHashInput and the id as the
     * second.
     */
    suspend fun disableEvleZaByHash(id: ID, hash: String): Result<Unit> {
        return try {
            val resp =
                api.mutationOrThrow(DisableEvleZaByHashMutation(DisableEvleZaByHashInput(hash, id)))
            // Uses the same first-error-only handling as the other mutations, so multiple payload
            // errors collapse into one failure message.
            resp.data.disableEvleZaByHash
                .errors.firstOrNull()?.let {
                    Result.failure(Exception(it.message))

                } ?: Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
