/*
 * Converts the eventType object of a listing response between JSON and GetListingQuery.EventType2.
 * fromJson stores each field in a local nullable variable as its name is matched, in whatever
 * order the JSON gives them. Once the object ends, it checks the required fields and builds the
 * value. toJson writes the same eight names in a fixed order. Nested objects go to the
 * BundledTickets and BuyerWarning adapters, and custom scalars go to IDAdapters and the
 * OffsetDateTime adapter. Neither method opens or closes the JSON object itself, so callers wrap
 * this adapter with obj, as the listing adapter does.
 */
package apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import java.time.OffsetDateTime
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField
import apollo.adapter.`GetListingQuery_ResponseAdapter$BuyerWarning` as GetListingQuery_ResponseAdapter_BuyerWarning


public object GetListingQuery_ResponseAdapter_EventType : Adapter<GetListingQuery.EventType2> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches
     * below must stay aligned with it; adding or reordering a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "slug",
        "availableTicketsCount", "startDate", "endDate", "bundledTickets", "buyerWarning")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetListingQuery.EventType2 {
        var id: ID? = null
        var title: String? = null
        var slug: String? = null
        var availableTicketsCount: Int? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var bundledTickets: GetListingQuery.BundledTicketsWrapper? = null
        var buyerWarning: GetListingQuery.BuyerWarning? = null
        // Any selectName result that is not one of the listed indices 0 to 7 ends the loop, and a
        // key seen twice keeps its last value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> availableTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> startDate =
                    com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                5 -> endDate =
                    com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // obj(true) asks for the nested object to be buffered before the BundledTickets
                // adapter reads it, while buyerWarning below uses obj(false) and is read straight
                // from the stream.
                6 ->
                    bundledTickets =
                    `GetListingQuery_ResponseAdapter$BundledTickets`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 ->
                    buyerWarning = GetListingQuery_ResponseAdapter_BuyerWarning.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // endDate, bundledTickets and buyerWarning may be absent and stay null, but the other five
        // must have been read. The checks run in list order, so if both title and slug are missing
        // the error names title.
        if (id == null) {
          throw missingField(reader, "id")
        }
        if (title == null) {
          throw missingField(reader, "title")
        }
        if (slug == null) {
          throw missingField(reader, "slug")
        }
        if (availableTicketsCount == null) {
          throw missingField(reader, "availableTicketsCount")
        }
        if (startDate == null) {
          throw missingField(reader, "startDate")
        }
        return GetListingQuery.EventType2(
          id = id,
          title = title,
          slug = slug,
          availableTicketsCount = availableTicketsCount,
          startDate = startDate,
          endDate = endDate,
          bundledTickets = bundledTickets,
          buyerWarning = buyerWarning
        )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, using the same obj flags as
     * fromJson; the nullable() wrappers write JSON null for an unset endDate, bundledTickets or
     * buyerWarning instead of leaving the name out.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.EventType2) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)

        writer.name("availableTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.availableTicketsCount)

        writer.name("startDate")
        com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters,
                value.startDate)

        writer.name("endDate")
        com.apollographql.adapter.core.JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)

        writer.name("bundledTickets")
        `GetListingQuery_ResponseAdapter$BundledTickets`.obj(true).nullable().toJson(writer, customScalarAdapters, value.bundledTickets)

        writer.name("buyerWarning")
        GetListingQuery_ResponseAdapter_BuyerWarning.obj(false).nullable().toJson(writer, customScalarAdapters, value.buyerWarning)
    }
}
