package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.type.TicketIssuanceMethod
import apollo.type.adapter.TicketIssuanceMethod_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapters
import com.apollographql.apollo.api.missingField

/**
 * Maps eight event fields. id, name, tags and availableTicketIssuanceMethods are required; the
 * other four may be null or absent.
 */
object `GetListingQuery_ResponseAdapter$Event` : Adapter<GetListingQuery.Event2> {

    /**
     * Positions here are the branch numbers in fromJson. Adding or reordering a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "tags",
        "location",
        "imageUrl",
        "warning",
        "sealedTicketingInformation",
        "availableTicketIssuanceMethods"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.Event2 {
        var id: ID? = null
        var name: String? = null
        var tags: GetListingQuery.EventTags? = null
        var location: GetListingQuery.EventLocation? = null
        var imageUrl: String? = null
        var warning: GetListingQuery.EventWarningField? = null
        var sealedTicketingInformation: GetListingQuery.SealedTicketing? = null
        var availableTicketIssuanceMethods: List<TicketIssuanceMethod>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id goes through the app's own ID adapter, not a built-in scalar adapter.
                0 -> id = idAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tags = Adapters.obj(`GetListingQuery_ResponseAdapter$Tags`, false).fromJson(reader, customScalarAdapters)
                // true buffers the object so its adapter can go over it more than once. tags above
                // uses false and is read straight from the stream.
                3 -> location = Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$Location`, true)).fromJson(reader, customScalarAdapters)
                4 -> imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> warning = Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$Warning`, true)).fromJson(reader, customScalarAdapters)
                6 -> sealedTicketingInformation = Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$SealedTicketingInformation`, true))
                    .fromJson(reader, customScalarAdapters)
                // The list itself has no nullable wrapper. An empty list counts as present, so
                // only an absent key leaves it null for the check below.
                7 -> availableTicketIssuanceMethods = Adapters.list(TicketIssuanceMethod_ResponseAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        if (tags == null) {
            missingField(reader, "tags")
        }

        if (availableTicketIssuanceMethods == null) {
            missingField(reader, "availableTicketIssuanceMethods")
        }

        return GetListingQuery.Event2(
            id = id,
            name = name,
            tags = tags,
            location = location,
            imageUrl = imageUrl,
            warning = warning,
            sealedTicketingInformation = sealedTicketingInformation,
            availableTicketIssuanceMethods = availableTicketIssuanceMethods
        )
    }

    /**
     * Every field is written in RESPONSE_NAMES order, and nullable ones appear as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Event2) {
        writer.name("id")
        idAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("tags")
        Adapters.obj(`GetListingQuery_ResponseAdapter$Tags`, false).toJson(writer, customScalarAdapters, value.tags)

        writer.name("location")
        Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$Location`, true)).toJson(writer, customScalarAdapters, value.location)

        writer.name("imageUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("warning")
        Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$Warning`, true)).toJson(writer, customScalarAdapters, value.warning)

        writer.name("sealedTicketingInformation")
        Adapters.nullable(Adapters.obj(`GetListingQuery_ResponseAdapter$SealedTicketingInformation`, true)).toJson(writer, customScalarAdapters, value.sealedTicketingInformation)

        writer.name("availableTicketIssuanceMethods")
        Adapters.list(TicketIssuanceMethod_ResponseAdapter).toJson(writer, customScalarAdapters, value.availableTicketIssuanceMethods)
    }
}
