/*
 * Converts an event item between its JSON response object and an EventItemFields value. fromJson
 * walks the object key by key, matches each key to its index in RESPONSE_NAMES, stores the parsed
 * value in a local slot, and then builds the value, calling missingField for any of the seven
 * required keys that never appeared. toJson writes the same fifteen keys in list order. Country,
 * location and lowest price go through buffered obj(true) wrappers because their adapters rewind
 * the reader, while warning uses an unbuffered one.
 */
package apollo.fragment

import apollo.type.adapter.EventCategory_ResponseAdapter
import apollo.type.adapter.EventStatus_ResponseAdapter
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import app.graphql.EventCategory
import app.graphql.EventStatus
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object EventItemFieldsImpl_ResponseAdapter_EventItemFields :
        Adapter<EventItemFields> {
    /**
     * The position of each name is the index that selectName returns and the when branches below
     * match on; for example, "startDate" is 6. Inserting or reordering a name shifts every later
     * branch, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "country",
            "location", "imageUrl", "startDate", "endDate", "category",
            "availableTicketsCount", "availableEntranceTicketsCount", "lowestPrice",
            "maximumPercentage", "status", "warning")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields {
        // Each slot starts null, so a key absent from the response stays null; for optional fields
        // that null is the final value, and for required ones it leads to missingField.
        var _id: ID? = null
        var _name: String? = null
        var _description: String? = null
        var _country: EventItemFields.Country? = null
        var _location: EventItemFields.Location? = null
        var _imageUrl: String? = null
        var _startDate: OffsetDateTime? = null
        var _endDate: OffsetDateTime? = null
        var _category: EventCategory? = null
        var _availableTicketsCount: Int? = null
        var _availableEntranceTicketsCount: Int? = null
        var _lowestPrice: EventItemFields.LowestPrice? = null
        var _maximumPercentage: Int? = null
        var _status: EventStatus? = null
        var _warning: EventItemFields.Warning? = null
        // If a key appears twice, the later value wins, since each branch simply reassigns its
        // slot.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _description = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                // Buffered because the country adapter rewinds within this nested object; unlike
                // location and lowestPrice it has no nullable() wrapper, so an object is expected
                // here rather than null.
                3 -> _country = EventItemFieldsImpl_ResponseAdapter_Country.obj(true)
                        .fromJson(reader, customScalarAdapters)
                // nullable() returns null for a JSON null before the buffered object adapter is
                // reached.
                4 -> _location = EventItemFieldsImpl_ResponseAdapter_Location.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                5 -> _imageUrl = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                // startDate and endDate share one date-time adapter; only endDate is wrapped in
                // nullable(), which matches the required and optional handling in the constructor
                // call below.
                6 -> _startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                7 -> _endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
                        customScalarAdapters)
                8 -> _category = EventCategory_ResponseAdapter.nullable()
                        .fromJson(reader, customScalarAdapters)
                9 -> _availableTicketsCount =
                        IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> _availableEntranceTicketsCount =
                        IntAdapter.fromJson(reader, customScalarAdapters)
                11 -> _lowestPrice = EventItemFieldsImpl_ResponseAdapter_LowestPrice.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                12 -> _maximumPercentage =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> _status = EventStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // Warning is read unbuffered because its adapter takes its keys in one pass
                // without rewinding.
                14 -> _warning = EventItemFieldsImpl_ResponseAdapter_Warning.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are evaluated in order, so when several required keys are absent the error
        // names the first of them in this list; for example, an empty object fails on "id".
        return EventItemFields(
        	id = _id ?: missingField(reader,"id"),
        	name = _name ?: missingField(reader,"name"),
        	description = _description,
        	country = _country ?: missingField(reader,"country"),
        	location = _location,
        	imageUrl = _imageUrl,
        	startDate = _startDate ?: missingField(reader,"startDate"),
        	endDate = _endDate,
        	category = _category,
        	availableTicketsCount = _availableTicketsCount ?: missingField(reader,"availableTicketsCount"),
        	availableEntranceTicketsCount = _availableEntranceTicketsCount ?: missingField(reader,"availableEntranceTicketsCount"),
        	lowestPrice = _lowestPrice,
        	maximumPercentage = _maximumPercentage,
        	status = _status ?: missingField(reader,"status"),
        	warning = _warning
        )
    }

    /**
     * Opens no object itself, so the caller must already have begun one, as the obj() wrappers do
     * for the nested adapters in this file.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields
    ) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("country")
        // Uses the same buffered flag as fromJson; the nested adapter writes __typename and then
        // the fragment's fields into the object the wrapper opens.
        EventItemFieldsImpl_ResponseAdapter_Country.obj(true).toJson(writer,
                customScalarAdapters, value.country)
        writer.name("location")
        // A null location is written as JSON null rather than left out, so the output carries
        // every one of the fifteen keys.
        EventItemFieldsImpl_ResponseAdapter_Location.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.location)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("startDate")
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
                value.endDate)
        writer.name("category")
        EventCategory_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                value.category)
        writer.name("availableTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters,
                value.availableTicketsCount)
        writer.name("availableEntranceTicketsCount")
        IntAdapter.toJson(writer, customScalarAdapters,
                value.availableEntranceTicketsCount)
        writer.name("lowestPrice")
        EventItemFieldsImpl_ResponseAdapter_LowestPrice.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.lowestPrice)
        writer.name("maximumPercentage")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.maximumPercentage)
        writer.name("status")
        // status is required, so it uses the bare enum adapter, while category above goes through
        // nullable().
        EventStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("warning")
        EventItemFieldsImpl_ResponseAdapter_Warning.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.warning)
    }
}
