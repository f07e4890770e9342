/*
 * Dispatches on target to one of five actions over kind and the argument: forwarding to another
 * function, reading events from the database, storing a string in state, sending an analytics
 * request or finishing the identity activity. Every branch except the database read returns Unit,
 * while that branch returns its list of rows. kind and the argument are cast separately in each
 * branch, so a mismatched pairing fails with ClassCastException.
 */
package app.core

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.DeepEventRow
import app.data.DeepEventTypeRow
import app.data.TicketDao
import app.eventtickets.EventStatus
import app.parse.IsoDateTimes
import com.stripe.android.identity.IdentityActivity
import com.stripe.android.identity.IdentityVerificationSheet
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

class LambdaDispatcher(
    val kind: Any,
    val target: Int,
) : Function1<Any?, Any?> {
    override fun invoke(file: Any?): Any? {
        when (target) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = kind as Function1<Any?, Any?>
                // Forwards the argument and discards the inner function's result.
                callback.invoke(file)
                return Unit
            }
            1 -> {
                val dao = kind as TicketDao
                val connection = file as SQLiteConnection
                // Reads the event table in two passes over one statement. The first pass collects
                // ids, event types are then fetched for all of them at once, and the second pass
                // builds the rows.
                val statement = connection.prepare("SELECT * FROM event")
                try {
                    // Resolving every column first makes a schema mismatch fail before any row is
                    // read.
                    val eventIdIndex = getColumnIndexOrThrow(statement, "event_id")
                    val eventNameIndex = getColumnIndexOrThrow(statement, "event_name")
                    val startDateIndex = getColumnIndexOrThrow(statement, "start_date")
                    val endDateIndex = getColumnIndexOrThrow(statement, "end_date")
                    val startTimeUnknownIndex = getColumnIndexOrThrow(statement, "is_start_time_unknown")
                    val ongoingEventTypeIndex = getColumnIndexOrThrow(statement, "has_ongoing_event_type")
                    val imageUrlIndex = getColumnIndexOrThrow(statement, "image_url")
                    val venueIndex = getColumnIndexOrThrow(statement, "venue")
                    val cityIndex = getColumnIndexOrThrow(statement, "city")
                    val countryIndex = getColumnIndexOrThrow(statement, "country")
                    val providerIndex = getColumnIndexOrThrow(statement, "closed_loop_ticket_provider")
                    val authUrlIndex = getColumnIndexOrThrow(statement, "closed_loop_auth_url")
                    val eventStatusIndex = getColumnIndexOrThrow(statement, "event_status")
                    // Each distinct event id gets one empty list, so repeated ids add no keys.
                    val eventTypes = ArrayMap<String, List<DeepEventTypeRow>>()
                    while (statement.step()) {
                        val eventId = statement.getText(eventIdIndex)
                        if (!eventTypes.containsKey(eventId)) {
                            eventTypes.put(eventId, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second pass starts again from the first row.
                    statement.reset()
                    // Receives the id-keyed map on the same connection; the second pass reads each
                    // event's list back from it.
                    dao.fetchEventTypes(connection, eventTypes)
                    val rows = ArrayList<DeepEventRow>()
                    while (statement.step()) {
                        val eventId = statement.getText(eventIdIndex)
                        val eventName = statement.getText(eventNameIndex)
                        // If the conversion yields null, the whole read aborts with
                        // IllegalStateException, and the finally still closes the statement.
                        val startDate = IsoDateTimes.toOffsetDateTime(
                            if (statement.isNull(startDateIndex)) null else statement.getText(startDateIndex)
                        ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val endDate = IsoDateTimes.toOffsetDateTime(
                            if (statement.isNull(endDateIndex)) null else statement.getText(endDateIndex)
                        )
                        val startTimeUnknownValue: Int? = if (statement.isNull(startTimeUnknownIndex)) {
                            null
                        } else {
                            statement.getLong(startTimeUnknownIndex).toInt()
                        }
                        // Keeps three states: NULL stays null, 0 is false and any other number is
                        // true, so 2 gives true.
                        val isStartTimeUnknown = if (startTimeUnknownValue != null) startTimeUnknownValue != 0 else null
                        val hasOngoingEventType = statement.getLong(ongoingEventTypeIndex).toInt() != 0
                        val imageUrl = if (statement.isNull(imageUrlIndex)) null else statement.getText(imageUrlIndex)
                        val venue = if (statement.isNull(venueIndex)) null else statement.getText(venueIndex)
                        val city = if (statement.isNull(cityIndex)) null else statement.getText(cityIndex)
                        val country = if (statement.isNull(countryIndex)) null else statement.getText(countryIndex)
                        val providerName = if (statement.isNull(providerIndex)) null else statement.getText(providerIndex)
                        // valueOf throws IllegalArgumentException when a stored name matches no
                        // constant, which fails the whole read; the same holds for event_status.
                        val provider = if (providerName != null) ClosedLoopTicketProvider.valueOf(providerName) else null
                        val authUrl = if (statement.isNull(authUrlIndex)) null else statement.getText(authUrlIndex)
                        val statusName = if (statement.isNull(eventStatusIndex)) null else statement.getText(eventStatusIndex)
                        val eventStatus = if (statusName != null) EventStatus.valueOf(statusName) else null
                        // getValue throws NoSuchElementException if the id is no longer a key in
                        // the map.
                        val eventTypeRows = eventTypes.getValue(statement.getText(eventIdIndex))
                        rows.add(
                            DeepEventRow(
                                eventId,
                                eventName,
                                startDate,
                                endDate,
                                isStartTimeUnknown,
                                hasOngoingEventType,
                                imageUrl,
                                venue,
                                city,
                                country,
                                eventTypeRows,
                                provider,
                                authUrl,
                                eventStatus,
                            )
                        )
                    }
                    // Rows come back in the statement's order.
                    return rows
                } finally {
                    statement.close()
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = kind as MutableState<String>
                val value = file as String
                state.value = value
                return Unit
            }
            3 -> {
                val sender = kind as StripeApiRepository
                // Builds the payment-intent retrieve analytics request and hands it to the
                // executor without waiting for it.
                val request = sender.paymentAnalyticsRequestFactory.createRequest(PaymentAnalyticsEvent.PaymentIntentRetrieve)
                sender.analyticsRequestExecutor.executeAsync(request)
                return Unit
            }
            else -> {
                val sdkManager = kind as IdentityActivity
                // The argument must be the verification result that the activity finishes with.
                sdkManager.finishWithResult(file as IdentityVerificationSheet.VerificationFlowResult)
                return Unit
            }
        }
    }
}
