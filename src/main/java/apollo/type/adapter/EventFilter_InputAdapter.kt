/*
 * Serializes an EventFilterInput into GraphQL variables JSON, and never reads one back: fromJson
 * throws whatever AdapterExceptions.createException builds. toJson writes a field only when its
 * Optional is Present, so an Absent field leaves its key out entirely, while Present(null) writes
 * an explicit null through the nullable() wrapper. Fields go out as bare name/value pairs in a
 * fixed order, so the caller must already have opened the enclosing JSON object. IDs go through
 * idAdapter, enums through their response adapters, and the nested nearby filter through
 * GeopointFilter_InputAdapter.
 */
package apollo.type.adapter

import adapterutil.AdapterExceptions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import types.CountryCode
import types.EventCategory
import types.EventFilterInput
import types.GeopointFilter

object EventFilter_InputAdapter : Adapter<EventFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFilterInput {
        // Reading this type is not supported, so every call ends in an exception.
        throw AdapterExceptions.createException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFilterInput) {
        // This pattern repeats for each field below: check for Present, then write the key and its
        // value together. A skipped field therefore never leaves a name without a value in the
        // writer.
        if (value.artist is Optional.Present) {
            writer.name("artist")
            idAdapter.nullable().present().toJson(writer, customScalarAdapters, value.artist as Optional.Present<ID?>)
        }
        if (value.category is Optional.Present) {
            writer.name("category")
            EventCategory_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.category as Optional.Present<EventCategory?>)
        }
        if (value.city is Optional.Present) {
            writer.name("city")
            idAdapter.nullable().present().toJson(writer, customScalarAdapters, value.city as Optional.Present<ID?>)
        }
        if (value.countryCode is Optional.Present) {
            writer.name("countryCode")
            CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.countryCode as Optional.Present<CountryCode?>)
        }
        if (value.hasOngoingEventType is Optional.Present) {
            writer.name("hasOngoingEventType")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasOngoingEventType as Optional.Present<Boolean?>)
        }
        if (value.highlighted is Optional.Present) {
            writer.name("highlighted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.highlighted as Optional.Present<Boolean?>)
        }
        if (value.locationId is Optional.Present) {
            writer.name("locationId")
            idAdapter.nullable().present().toJson(writer, customScalarAdapters, value.locationId as Optional.Present<ID?>)
        }
        if (value.minimumAvailableEntranceTickets is Optional.Present) {
            writer.name("minimumAvailableEntranceTickets")
            // Unlike the other optionals here, this one has no nullable() layer, so a Present
            // value must be a non-null Int. Absent is the only way to leave it unset.
            IntAdapter.present().toJson(writer, customScalarAdapters, value.minimumAvailableEntranceTickets as Optional.Present<Int>)
        }
        if (value.nearby is Optional.Present) {
            writer.name("nearby")
            // obj(false) wraps the nested filter in its own object braces, because
            // GeopointFilter_InputAdapter writes only bare fields.
            GeopointFilter_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.nearby as Optional.Present<GeopointFilter?>)
        }
        if (value.organizer is Optional.Present) {
            writer.name("organizer")
            idAdapter.nullable().present().toJson(writer, customScalarAdapters, value.organizer as Optional.Present<ID?>)
        }
        if (value.tags is Optional.Present) {
            writer.name("tags")
            // The list itself may be null, but each element is a non-null ID. For example,
            // Present(listOf(a, b)) writes a two-element array, and Present(null) writes null.
            idAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<ID>?>)
        }
    }
}
