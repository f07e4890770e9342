/*
 * Holds adapters for event objects from two queries. GetConversationQuery's Event reads four
 * fields of its own, then rereads the same JSON object to fill the EventDateInfo fragment, so its
 * fromJson depends on a reader that can rewind. Its toJson writes those four fields and lets the
 * fragment adapter add its fields to the same object. GetOrganizerProductForCheckoutQuery's Event
 * reads nine flat fields, checks each of its seven required ones, and then builds the value. In
 * both adapters, the names in RESPONSE_NAMES must stay in the order of the when indices.
 */
package apollo

import apollo.GetConversationQuery
import apollo.fragment.EventDateInfo
import apollo.fragment.EventDateInfoImpl_ResponseAdapter_EventDateInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import apollo.adapter.GetConversationQuery_ResponseAdapter

object `GetConversationQuery_ResponseAdapter$Event`: Adapter<GetConversationQuery.Event> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Event {
        var typename: String? = null
        var id: ID? = null
        var name: String? = null
        var location: GetConversationQuery.Location? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // location goes through obj(true), so its object is buffered before reading, and
                // nullable() lets it be null or absent without error.
                3 -> location = GetConversationQuery_ResponseAdapter.Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment fields are read from the same object again
        reader.rewind()
        // The rewind above has to come after the loop, because the loop has already consumed the
        // keys it read. Without the rewind, the fragment adapter would start past them instead of
        // at the beginning of the object.
        val eventDateInfo: EventDateInfo = EventDateInfoImpl_ResponseAdapter_EventDateInfo.fromJson(reader, customScalarAdapters)
        
        // The fragment is parsed before these required-field checks. So when __typename, id or
        // name is missing, any error from the fragment parse is raised first.
        return GetConversationQuery.Event(
            __typename = typename
                ?: missingField(reader, "__typename"),
            id = id
                ?: missingField(reader, "id"),
            name = name
                ?: missingField(reader, "name"),
            location = location,
            eventDateInfo = eventDateInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Event) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("location")
        GetConversationQuery_ResponseAdapter.Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
        // No name is written before this call: the fragment's fields go into the same object as
        // the fields above, mirroring how fromJson reads them from that object after the rewind.
        EventDateInfoImpl_ResponseAdapter_EventDateInfo.toJson(writer, customScalarAdapters, value.eventDateInfo)
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "name", "location")
}


object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event`: Adapter<GetOrganizerProductForCheckoutQuery.Event> {

    /**
     * Positions 0 to 8 here are the indices matched in fromJson. location at 3 and endDate at 5
     * are the only keys allowed to stay null.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "slug",
        "location",
        "startDate",
        "endDate",
        "hasOngoingEventType",
        "isStartTimeUnknown",
        "timeZone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.Event {

        var id: ID? = null
        var name: String? = null
        var slug: String? = null
        var location: GetOrganizerProductForCheckoutQuery.Location? = null
        var startDate: java.time.OffsetDateTime? = null
        var endDate: java.time.OffsetDateTime? = null
        var hasOngoingEventType: Boolean? = null
        var isStartTimeUnknown: Boolean? = null
        // timeZone is typed kotlin.Any and filled by AnyAdapter, so it holds whatever generic
        // value that adapter builds from the JSON, with no time zone parsing done here.
        var timeZone: kotlin.Any? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the conversation Event, location here uses obj(false) and is read without
                // buffering.
                3 -> location = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Location`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> startDate = com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                5 -> endDate = com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> isStartTimeUnknown = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> timeZone = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in field order, and the first failing one stops the read. For example, an
        // object missing both slug and timeZone is reported as missing slug.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (name == null) {
            missingField(reader, "name")
            throw NullPointerException()
        }
        if (slug == null) {
            missingField(reader, "slug")
            throw NullPointerException()
        }
        if (startDate == null) {
            missingField(reader, "startDate")
            throw NullPointerException()
        }
        if (hasOngoingEventType == null) {
            missingField(reader, "hasOngoingEventType")
            throw NullPointerException()
        }
        if (isStartTimeUnknown == null) {
            missingField(reader, "isStartTimeUnknown")
            throw NullPointerException()
        }
        if (timeZone == null) {
            missingField(reader, "timeZone")
            throw NullPointerException()
        }
        // After the checks, the required locals are smart-cast to non-null, while location and
        // endDate pass through as possibly null.
        return GetOrganizerProductForCheckoutQuery.Event(
            id = id,
            name = name,
            slug = slug,
            location = location,
            startDate = startDate,
            endDate = endDate,
            hasOngoingEventType = hasOngoingEventType,
            isStartTimeUnknown = isStartTimeUnknown,
            timeZone = timeZone
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.Event) {
        // Unlike the conversation Event, writing here is a flat series of nine name and value
        // pairs with no fragment call, in the same order as RESPONSE_NAMES.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("location")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Location`.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
        writer.name("startDate")
        com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("hasOngoingEventType")
        // each call writes the value, then the name of the field that follows it
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType); writer.name("isStartTimeUnknown")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isStartTimeUnknown); writer.name("timeZone")
        AnyAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    }
}
