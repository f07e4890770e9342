/*
 * Room entity for the deep_event table, one row per event keyed by event_id, which must also exist
 * in EventRow's table. Room needs type converters for the OffsetDateTime and List columns.
 */
package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.eventtickets.EventStatus
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import java.time.OffsetDateTime

/**
 * With no onDelete, the default NO_ACTION applies, so while a deep_event row refers to a parent
 * event_id, that parent cannot be deleted.
 */
@Entity(
    tableName = "deep_event",
    foreignKeys = [
        ForeignKey(
            entity = EventRow::class,
            parentColumns = arrayOf("event_id"),
            childColumns = arrayOf("event_id"),
        ),
    ],
)
/**
 * eventTypeRows is stored as one value in the event_types column, apart from the deep_event_type
 * table's own rows.
 */
data class DeepEventRow(
    @PrimaryKey
    @ColumnInfo("event_id")
    val eventId: String,
    @ColumnInfo("event_name")
    val eventName: String,
    @ColumnInfo("start_date")
    val startDate: OffsetDateTime,
    @ColumnInfo("end_date")
    val endDate: OffsetDateTime?,
    @ColumnInfo("is_start_time_unknown")
    val isStartTimeUnknown: Boolean?,
    @ColumnInfo("has_ongoing_event_type")
    val hasOngoingEventType: Boolean,
    @ColumnInfo("image_url")
    val imageUrl: String?,
    @ColumnInfo("venue")
    val venue: String?,
    @ColumnInfo("city")
    val city: String?,
    @ColumnInfo("country")
    val country: String?,
    @ColumnInfo("event_types")
    val eventTypeRows: List<DeepEventTypeRow>,
    @ColumnInfo("closed_loop_ticket_provider")
    val closedLoopTicketProvider: ClosedLoopTicketProvider?,
    @ColumnInfo("closed_loop_auth_url")
    val closedLoopAuthUrl: String?,
    @ColumnInfo("event_status")
    val eventStatus: EventStatus?,
)
