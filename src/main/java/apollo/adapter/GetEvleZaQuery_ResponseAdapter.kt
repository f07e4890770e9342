/*
 * Converts the JSON response of GetEvleZaQuery to and from its typed model classes, with one
 * nested adapter object per response type. Parsing enters at Data, which reads viewer; viewer's
 * activeEvleZa array is read element by element through ActiveEltaRio, which hands off to Event,
 * EventType and DateRange, while Event hands off to Location and Location to City. Each fromJson
 * gathers fields into local nullable variables while the reader yields known keys, then checks the
 * required ones and builds the model. Each toJson writes its keys in RESPONSE_NAMES order and
 * writes no braces; opening and closing the object is left to the obj wrapper the parent uses. The
 * adapters keep no state between calls and share only the reader, writer and customScalarAdapters
 * passed in.
 */
package apollo.adapter

import apollo.GetEvleZaQuery
import assertions.MissingFieldErrors
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapter
import json.JsonWriter
import java.time.OffsetDateTime

object GetEvleZaQuery_ResponseAdapter {
    /**
     * Reads and writes one element of Viewer.activeEvleZa.
     */
    object ActiveEltaRio : Adapter<GetEvleZaQuery.ActiveEltaRio> {
        /**
         * Each name's position in this list is the index selectName returns, so it must match the
         * when branches in fromJson: 0 id, 1 event, 2 eventType, 3 dateRange. Inserting a name
         * anywhere but the end shifts every later branch onto the wrong field.
         */
        val RESPONSE_NAMES: List<String> =
            listOf(
                "id",
                "event",
                "eventType",
                "dateRange",
            )

        /**
         * Reads the fields of an object the caller has already opened, since no beginObject is
         * called here. Keys may arrive in any order because each is matched by name, not position.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.ActiveEltaRio {
            var id: ID? = null
            var event: GetEvleZaQuery.Event? = null
            var eventType: GetEvleZaQuery.EventType? = null
            var dateRange: GetEvleZaQuery.DateRange? = null
            // Each recognised key yields its index and is read into its variable. Any other result
            // ends the loop. A key that appears twice keeps the later value.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapter.fromJson(reader, customScalarAdapters)
                    // event is read without nullable, unlike eventType and dateRange. An absent
                    // event key is caught by the check after the loop.
                    1 -> event = Event.obj(false).fromJson(reader, customScalarAdapters)
                    // eventType and dateRange accept a JSON null and also stay null if their keys
                    // never appear, so an element without them still parses.
                    2 -> eventType = EventType.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    3 -> dateRange = DateRange.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only id and event are checked. For example, {"id":"7","event":{...}} builds an
            // ActiveEltaRio whose eventType and dateRange are null.
            if (id == null) {
                MissingFieldErrors.missingField(reader, "id")
            }
            if (event == null) {
                MissingFieldErrors.missingField(reader, "event")
            }
            // The !! operators rely on the checks above having found the required values.
            return GetEvleZaQuery.ActiveEltaRio(
                id!!,
                event!!,
                eventType,
                dateRange,
            )
        }

        /**
         * Writes all four keys in RESPONSE_NAMES order. Nullable members are still written, as
         * JSON null, so every key appears in the output.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.ActiveEltaRio,
        ) {
            writer.name("id")
            IDAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("event")
            Event.obj(false).toJson(writer, customScalarAdapters, value.event)
            writer.name("eventType")
            EventType.obj(false).nullable().toJson(writer, customScalarAdapters, value.eventType)
            writer.name("dateRange")
            DateRange.obj(false).nullable().toJson(writer, customScalarAdapters, value.dateRange)
        }
    }

    object City : Adapter<GetEvleZaQuery.City> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "name",
            )

        /**
         * Builds a City from its single required name. An object without a name key is reported
         * through MissingFieldErrors with the field name "name".
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.City {
            var name: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (name == null) {
                MissingFieldErrors.missingField(reader, "name")
            }
            return GetEvleZaQuery.City(
                name!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.City,
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Root adapter for the query response. Parsing starts here and descends through Viewer and
     * ActiveEltaRio into Event, EventType and DateRange.
     */
    object Data : Adapter<GetEvleZaQuery.Data> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "viewer",
            )

        /**
         * viewer has no required check, so a Data is built for any object. A missing viewer key or
         * a JSON null both yield Data(null), and callers must handle that case.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.Data {
            var viewer: GetEvleZaQuery.Viewer? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetEvleZaQuery.Data(
                viewer,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.Data,
        ) {
            // Mirrors fromJson: viewer is written through the same nullable object adapter, so a
            // null viewer is written as JSON null.
            writer.name("viewer")
            Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    object DateRange : Adapter<GetEvleZaQuery.DateRange> {
        /**
         * Index 0 is startDate and index 1 is endDate. These must stay aligned with the branches
         * below.
         */
        val RESPONSE_NAMES: List<String> =
            listOf(
                "startDate",
                "endDate",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.DateRange {
            var startDate: OffsetDateTime? = null
            var endDate: OffsetDateTime? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // startDate is read without nullable and is required. endDate accepts null, so
                    // {"startDate":"…","endDate":null} parses with endDate null, while an object
                    // missing startDate is reported by the check below.
                    0 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (startDate == null) {
                MissingFieldErrors.missingField(reader, "startDate")
            }
            return GetEvleZaQuery.DateRange(
                startDate!!,
                endDate,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.DateRange,
        ) {
            // startDate and endDate use the same JavaOffsetDateTimeAdapter as fromJson, so a value
            // written here reads back through the same conversion.
            writer.name("startDate")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    object Event : Adapter<GetEvleZaQuery.Event> {
        /**
         * Indices run 0 id, 1 name, 2 startDate, 3 endDate, 4 hasOngoingEventType, 5 location, 6
         * availableEntranceTicketsCount. The when branches in fromJson depend on this order.
         */
        val RESPONSE_NAMES: List<String> =
            listOf(
                "id",
                "name",
                "startDate",
                "endDate",
                "hasOngoingEventType",
                "location",
                "availableEntranceTicketsCount",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.Event {
            var id: ID? = null
            var name: String? = null
            var startDate: OffsetDateTime? = null
            var endDate: OffsetDateTime? = null
            var hasOngoingEventType: Boolean? = null
            var location: GetEvleZaQuery.Location? = null
            var availableEntranceTicketsCount: Int? = null
            // Seven keys are collected. endDate and location are read through nullable adapters
            // and may stay null. The other five are checked after the loop.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IDAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> startDate = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
                    3 -> endDate = JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> hasOngoingEventType = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // location is a nullable nested object, handled by the Location adapter, which
                    // in turn requires name and city.
                    5 -> location = Location.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // Zero is a valid count and passes the null check below. Only an absent key
                    // leaves this null.
                    6 -> availableEntranceTicketsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Five of the seven fields are required. For example, an event with every key except
            // availableEntranceTicketsCount is reported as missing that field, even though all the
            // others were read.
            if (id == null) {
                MissingFieldErrors.missingField(reader, "id")
            }
            if (name == null) {
                MissingFieldErrors.missingField(reader, "name")
            }
            if (startDate == null) {
                MissingFieldErrors.missingField(reader, "startDate")
            }
            if (hasOngoingEventType == null) {
                MissingFieldErrors.missingField(reader, "hasOngoingEventType")
            }
            if (availableEntranceTicketsCount == null) {
                MissingFieldErrors.missingField(reader, "availableEntranceTicketsCount")
            }
            return GetEvleZaQuery.Event(
                id!!,
                name!!,
                startDate!!,
                endDate,
                hasOngoingEventType!!,
                location,
                availableEntranceTicketsCount!!,
            )
        }

        /**
         * Writes all seven keys in RESPONSE_NAMES order. endDate and location are written as JSON
         * null when absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.Event,
        ) {
            writer.name("id")
            IDAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("startDate")
            JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("hasOngoingEventType")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOngoingEventType)
            writer.name("location")
            Location.obj(false).nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("availableEntranceTicketsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.availableEntranceTicketsCount)
        }
    }

    object EventType : Adapter<GetEvleZaQuery.EventType> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "id",
                "title",
                "isOngoing",
            )

        /**
         * Builds the type of an ActiveEltaRio element from id, title and isOngoing, read in any
         * key order.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.EventType {
            var id: ID? = null
            var title: String? = null
            var isOngoing: Boolean? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the same IDAdapter as ActiveEltaRio and Event, so IDs at every level
                    // parse alike.
                    0 -> id = IDAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three EventType fields are required. A present eventType with any of them null
            // fails the whole alert, even though ActiveEltaRio.eventType is nullable.
            if (id == null) {
                MissingFieldErrors.missingField(reader, "id")
            }
            if (title == null) {
                MissingFieldErrors.missingField(reader, "title")
            }
            if (isOngoing == null) {
                MissingFieldErrors.missingField(reader, "isOngoing")
            }
            return GetEvleZaQuery.EventType(
                id!!,
                title!!,
                isOngoing!!,
            )
        }

        /**
         * Writes the three required fields in RESPONSE_NAMES order, with no nullable wrappers,
         * because the model holds no nulls here.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.EventType,
        ) {
            writer.name("id")
            IDAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("isOngoing")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isOngoing)
        }
    }

    object Location : Adapter<GetEvleZaQuery.Location> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "name",
                "city",
            )

        /**
         * Reads a location's name and its nested city. Both are required.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.Location {
            var name: String? = null
            var city: GetEvleZaQuery.City? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // city is not wrapped in nullable, unlike location inside Event. A Location
                    // can therefore exist only with a City attached.
                    1 -> city = City.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            if (name == null) {
                MissingFieldErrors.missingField(reader, "name")
            }
            // A location object that lacks a city key is reported here, even when name was read.
            if (city == null) {
                MissingFieldErrors.missingField(reader, "city")
            }
            return GetEvleZaQuery.Location(
                name!!,
                city!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.Location,
        ) {
            // name is written before city, following RESPONSE_NAMES. City is wrapped in obj so
            // that it is written as a nested object.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("city")
            City.obj(false).toJson(writer, customScalarAdapters, value.city)
        }
    }

    object Viewer : Adapter<GetEvleZaQuery.Viewer> {
        val RESPONSE_NAMES: List<String> =
            listOf(
                "activeEvleZa",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): GetEvleZaQuery.Viewer {
            // The list type holds non-null elements because list() wraps the element adapter
            // directly, without nullable.
            var activeEvleZa: List<GetEvleZaQuery.ActiveEltaRio>? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads the whole JSON array, parsing each element with ActiveEltaRio. An
                    // empty array gives an empty list, which passes the check below.
                    0 -> activeEvleZa = ActiveEltaRio.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Only a missing key fails here. A Viewer whose activeEvleZa is an empty list is
            // valid.
            if (activeEvleZa == null) {
                MissingFieldErrors.missingField(reader, "activeEvleZa")
            }
            return GetEvleZaQuery.Viewer(
                activeEvleZa!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetEvleZaQuery.Viewer,
        ) {
            writer.name("activeEvleZa")
            // Writes the list back as a JSON array, one object per element, through the same
            // wrapped adapter fromJson uses.
            ActiveEltaRio.obj(false).list().toJson(writer, customScalarAdapters, value.activeEvleZa)
        }
    }
}
