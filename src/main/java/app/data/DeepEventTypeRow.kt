/*
 * Room entity for deep_event_type, one row per event type, keyed by event_type_id and owned by a
 * deep_event row.
 */
package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import java.time.OffsetDateTime

/**
 * Deleting the deep_event row also deletes its types; the event_id index serves that foreign key
 * lookup.
 */
@Entity(
    tableName = "deep_event_type",
    primaryKeys = ["event_type_id"],
    foreignKeys = [
        ForeignKey(
            entity = DeepEventRow::class,
            parentColumns = arrayOf("event_id"),
            childColumns = arrayOf("event_id"),
            onDelete = CASCADE,
        ),
    ],
    indices = [
        Index("event_id"),
    ],
)
/**
 * tickets is stored as one value in a single column.
 */
data class DeepEventTypeRow(
    @ColumnInfo("event_type_id")
    val eventTypeId: String,
    @ColumnInfo("event_id")
    val eventId: String,
    @ColumnInfo("name")
    val name: String,
    @ColumnInfo("start_date")
    val startDate: OffsetDateTime,
    @ColumnInfo("end_date")
    val endDate: OffsetDateTime?,
    @ColumnInfo("tickets")
    val tickets: List<TicketRecord>,
)
