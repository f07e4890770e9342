/*
 * Declares Room queries over the event, ticket and event type tables: one-shot lookups, Flow
 * observers that emit again when their tables change, a bulk insert of three row kinds and a full
 * event delete. insertAllAndRefresh combines the last two, so a full response replaces the stored
 * events while a partial one only adds rows.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    @Query("""
        SELECT ticket.*, private_ticket_event.* FROM ticket
            LEFT JOIN private_ticket_event
            ON private_ticket_event.ticket_id = ticket.ticket_id
        WHERE ticket.ticket_id = :id
    """)
    suspend fun fetchEventsById(id: String): List<EventRecord>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM event WHERE event_id = :id")
    fun getEventById(id: String): Flow<EventRecord?>

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM event")
    fun getDatabase(): Flow<List<EventRecord>>

    @Insert
    suspend fun insertAll(events: Iterable<EventRow>, eventTypes: Iterable<EventTypeRow>, tickets: Iterable<TicketRow>)

    @Query("""
        SELECT event.* FROM event
        JOIN event_type ON event.event_id = event_type.event_id
        JOIN ticket ON event_type.event_type_id = ticket.event_type_id
        WHERE ticket.ticket_id = :ticketId
        """)
    fun observeEventsByTicketId(ticketId: String): Flow<EventRecord>

    @Query("DELETE FROM event")
    suspend fun deleteAll()


    /**
     * Both steps share one transaction, so readers never see the table emptied but not yet
     * refilled, and if insertAll throws the delete is rolled back with it.
     */
    @Transaction
    suspend fun insertAllAndRefresh(
        isAllTicketsResponse: Boolean,
        events: ArrayList<EventRow>,
        eventTypes: Iterable<EventTypeRow>,
        tickets: ArrayList<TicketRow>,
    ) {
        // Only a response covering all tickets clears old events first; otherwise existing rows
        // stay and the new ones are added beside them.
        if (isAllTicketsResponse) {
            deleteAll()
        }
        insertAll(events, eventTypes, tickets)
    }
}
