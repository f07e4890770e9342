/*
 * Builds GetConversationQuery.Ticket from JSON and writes it back, delegating each nested object
 * to its own response adapter and the boughtAt timestamp to JavaOffsetDateTimeAdapter. event,
 * eventType and barcodes are required and are checked after the read loop. boughtAt and dateRange
 * go through nullable() and may stay null. toJson emits all five names in list order, writing null
 * for the optional ones when they are absent.
 */
package apollo.adapter

import apollo.GetConversationQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException
import java.time.OffsetDateTime
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import apollo.`GetConversationQuery_ResponseAdapter$Barcode`
import apollo.`GetConversationQuery_ResponseAdapter$DateRange`
import apollo.`GetConversationQuery_ResponseAdapter$EventType`
import apollo.`GetConversationQuery_ResponseAdapter$Event`

object `GetConversationQuery_ResponseAdapter$Ticket` : Adapter<GetConversationQuery.Ticket> {
    /**
     * Indices 0 to 4 map in order to the when branches in fromJson and must be kept in step with
     * them.
     */
    val RESPONSE_NAMES: List<String> = listOf("event", "eventType", "barcodes", "boughtAt", "dateRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Ticket {
        var event: GetConversationQuery.Event? = null
        var eventType: GetConversationQuery.EventType? = null
        var barcodes: List<GetConversationQuery.Barcode>? = null
        var boughtAt: OffsetDateTime? = null
        var dateRange: GetConversationQuery.DateRange? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true), the buffered form, is used only for event. The other nested objects
                // use obj(false) and are read from the stream directly.
                0 -> event = `GetConversationQuery_ResponseAdapter$Event`.obj(true).fromJson(reader, customScalarAdapters)
                1 -> eventType = `GetConversationQuery_ResponseAdapter$EventType`.obj(false).fromJson(reader, customScalarAdapters)
                // Neither the list nor its elements are wrapped in nullable(), so a JSON null is
                // not accepted for the array or for any barcode.
                2 -> barcodes = `GetConversationQuery_ResponseAdapter$Barcode`.obj(false).list().fromJson(reader, customScalarAdapters)
                3 -> boughtAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> dateRange = `GetConversationQuery_ResponseAdapter$DateRange`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For JSON that holds event and eventType but no barcodes, the first two checks pass and
        // missingField reports barcodes.
        if (event == null) {
            missingField(reader, "event")
            throw NullPointerException()
        }
        if (eventType == null) {
            missingField(reader, "eventType")
            throw NullPointerException()
        }
        if (barcodes == null) {
            missingField(reader, "barcodes")
            throw NullPointerException()
        }
        // boughtAt and dateRange are never checked, so both an absent key and a JSON null give
        // null here.
        return GetConversationQuery.Ticket(event, eventType, barcodes, boughtAt, dateRange)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Ticket) {
        writer.name("event")
        // Writing must use the same obj flags as reading so that each nested adapter handles its
        // object the same way in both directions.
        `GetConversationQuery_ResponseAdapter$Event`.obj(true).toJson(writer, customScalarAdapters, value.event)
        writer.name("eventType")
        `GetConversationQuery_ResponseAdapter$EventType`.obj(false).toJson(writer, customScalarAdapters, value.eventType)
        writer.name("barcodes")
        `GetConversationQuery_ResponseAdapter$Barcode`.obj(false).list().toJson(writer, customScalarAdapters, value.barcodes)
        writer.name("boughtAt")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.boughtAt)
        writer.name("dateRange")
        `GetConversationQuery_ResponseAdapter$DateRange`.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
    }
}
