/*
 * Reads a ticket id and an opening time from a worker's input data and builds the worker's Args.
 * It throws IllegalArgumentException when either value is missing.
 */
package app.tickets.system

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker
import java.time.Clock
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.Callable

class MarkTicketAsOpenedArgsFactory(
    private val worker: MarkTicketAsOpenedWorker,
) : Callable<Any> {
    override fun call(): Any {
        val inputData = worker.inputData
        val ticketId = inputData.getString("arg_ticket_id")
        if (ticketId == null) throw IllegalArgumentException("No value passed for ARG_TICKET_ID")
        val id = ID(ticketId)
        // -1 is the default for an absent key, so a stored value of -1 is also treated as missing.
        val openedAt = inputData.getLong("arg_opened_at_epoch_second", -1L)
        if (openedAt == -1L) throw IllegalArgumentException("No value passed for ARG_OPENED_AT_EPOCH_SECOND")
        // Epoch seconds become an OffsetDateTime in the device's default zone. For example, 0 in a
        // UTC+2 zone gives 1970-01-01T02:00+02:00.
        return MarkTicketAsOpenedWorker.Args(id, OffsetDateTime.ofInstant(Instant.ofEpochSecond(openedAt), Clock.systemDefaultZone().zone))
    }
}
