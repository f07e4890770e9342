package apollo

import apollo.GetConversationQuery
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import java.time.OffsetDateTime
import util.ListFactory
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Produces EventType2, where title, startDate and isOngoing are required and endDate is optional.
 */
object `GetConversationQuery_ResponseAdapter$EventType`: Adapter<GetConversationQuery.EventType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.EventType2 {
        var title: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var isOngoing: Boolean? = null

        loop@ while (true) {
            // Index order is title, startDate, endDate, isOngoing, as in RESPONSE_NAMES, so
            // changing one means changing the other.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                // endDate is the only field wrapped in nullable(), so it is the only one that
                // accepts a JSON null.
                2 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object with title, startDate and isOngoing = false but no endDate builds with endDate
        // = null. Dropping isOngoing instead sends it to missingField.
        return GetConversationQuery.EventType2(
            title = title
                ?: missingField(reader, "title"),
            startDate = startDate
                ?: missingField(reader, "startDate"),
            endDate = endDate,
            isOngoing = isOngoing
                ?: missingField(reader, "isOngoing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.EventType2) {
        // endDate is written as null when absent, so the output always holds all four keys.
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("isOngoing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
    }

    val RESPONSE_NAMES = ListFactory.listOf("title", "startDate", "endDate", "isOngoing")
}
