/*
 * Turns the event object of a listing response into Event2 and back. It covers the event's
 * identity, name and tags, its optional location, image, warning and sealed-ticketing details, and
 * the list of issuance methods on offer. Parsing collects each field in one pass keyed by its
 * position in RESPONSE_NAMES, then rejects the object if any of the four required fields is
 * absent. Writing emits all eight keys in list order, including nulls for the optional ones.
 * Nested objects go through their own adapters, some buffered and some not.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import apollo.type.adapter.TicketIssuanceMethod_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import app.graphql.TicketIssuanceMethod

object `GetListingQuery_ResponseAdapter$Event` : Adapter<GetListingQuery.Event2> {

    /**
     * Order matters here: index i in this list is branch i in fromJson, so inserting a name means
     * renumbering the when cases.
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
                // The id is decoded by IDAdapters into the ID type rather than kept as a plain
                // string.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tags = GetListingQuery_ResponseAdapter_Tags.obj(false).fromJson(reader, customScalarAdapters)
                // location, warning and sealedTicketingInformation pass true to obj(), so each
                // nested object is buffered before its adapter runs, unlike tags. nullable() lets
                // all three of them be JSON null.
                3 -> location = GetListingQuery_ResponseAdapter_Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> warning = GetListingQuery_ResponseAdapter_Warning.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> sealedTicketingInformation = `GetListingQuery_ResponseAdapter$SealedTicketingInformation`.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                // The list adapter has no nullable() wrapper, so an empty array is accepted but a
                // JSON null is not mapped to null.
                7 -> availableTicketIssuanceMethods = TicketIssuanceMethod_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in the order id, name, tags, availableTicketIssuanceMethods, so when
        // several fields are missing the error names the first of these. location, imageUrl,
        // warning and sealedTicketingInformation are not checked and may stay null.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.Event2) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("tags")
        GetListingQuery_ResponseAdapter_Tags.obj(false).toJson(writer, customScalarAdapters, value.tags)

        writer.name("location")
        GetListingQuery_ResponseAdapter_Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)

        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("warning")
        GetListingQuery_ResponseAdapter_Warning.obj(true).nullable().toJson(writer, customScalarAdapters, value.warning)

        writer.name("sealedTicketingInformation")
        `GetListingQuery_ResponseAdapter$SealedTicketingInformation`.obj(true).nullable().toJson(writer, customScalarAdapters, value.sealedTicketingInformation)

        writer.name("availableTicketIssuanceMethods")
        // An empty list is written as an empty JSON array, which matches what fromJson accepts.
        TicketIssuanceMethod_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availableTicketIssuanceMethods)
    }
}
