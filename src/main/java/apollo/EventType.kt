/*
 * Holds adapters for event-type objects from two queries. GetConversationQuery's EventType carries
 * a title, a start and optional end as OffsetDateTime, and an isOngoing flag.
 * GetOrganizerProductForCheckoutQuery's EventType holds identifiers plus two nested objects, an
 * Event1 that must be present and an OrganizerProduct that may be null, each handed to its own
 * adapter through obj(false). In both, fromJson gathers keys into nullable locals and validates
 * the required ones afterwards. toJson writes keys in list order without opening or closing the
 * object.
 */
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
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import apollo.GetOrganizerProductForCheckoutQuery
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

object `GetConversationQuery_ResponseAdapter$EventType`: Adapter<GetConversationQuery.EventType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.EventType {
        var title: String? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var isOngoing: Boolean? = null

        loop@ while (true) {
            // Index 2 (endDate) is the only nullable key. A missing title, startDate or isOngoing
            // reaches missingField in the constructor call below.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Example: a response with title and startDate but no isOngoing passes the loop, then
        // fails at the isOngoing argument, while a missing endDate simply stays null.
        return GetConversationQuery.EventType(
            title = title
                ?: missingField(reader, "title"),
            startDate = startDate
                ?: missingField(reader, "startDate"),
            endDate = endDate,
            isOngoing = isOngoing
                ?: missingField(reader, "isOngoing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.EventType) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("isOngoing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
    }

    val RESPONSE_NAMES = listOf("title", "startDate", "endDate", "isOngoing")
}


object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$EventType`: Adapter<GetOrganizerProductForCheckoutQuery.EventType> {

    /**
     * These positions drive the when indices in fromJson: event is 3 and organizerProduct is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "slug",
        "title",
        "event",
        "organizerProduct"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.EventType {

        var id: ID? = null
        var slug: String? = null
        var title: String? = null
        var event: GetOrganizerProductForCheckoutQuery.Event1? = null
        var organizerProduct: GetOrganizerProductForCheckoutQuery.OrganizerProduct? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only organizerProduct, below, passes through nullable(), which maps a JSON null
                // to a Kotlin null. event has no such wrapper, so its value must be an object.
                3 -> event = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event1`.obj(false).fromJson(reader, customScalarAdapters)
                4 -> organizerProduct = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrganizerProduct`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Four required keys are checked in the order id, slug, title, event. organizerProduct has
        // no check and may stay null.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        if (slug == null) {
            missingField(reader, "slug")
            throw NullPointerException()
        }
        if (title == null) {
            missingField(reader, "title")
            throw NullPointerException()
        }
        if (event == null) {
            missingField(reader, "event")
            throw NullPointerException()
        }
        return GetOrganizerProductForCheckoutQuery.EventType(
            id = id,
            slug = slug,
            title = title,
            event = event,
            organizerProduct = organizerProduct
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.EventType) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("event")
        // The nested adapters use the same obj(false) setting as in fromJson, so each nested value
        // is written as its own JSON object under its key.
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Event1`.obj(false).toJson(writer, customScalarAdapters, value.event)
        writer.name("organizerProduct")
        `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OrganizerProduct`.obj(false).nullable().toJson(writer, customScalarAdapters, value.organizerProduct)
    }
}
