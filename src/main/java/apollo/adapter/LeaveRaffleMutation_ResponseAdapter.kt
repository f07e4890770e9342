/*
 * Converts the JSON response of the leave-raffle mutation to and from LeaveRaffleMutation model
 * objects, with one adapter object per selection level. Reading starts at Data, which passes the
 * leaveRaffle object to LeaveRaffle. LeaveRaffle reads a list of Error entries and an optional
 * Raffle, and the raffle's listing goes through Listing into Event, which holds an id and a name.
 * Each nested object goes through obj(false), which opens and closes the JSON object around the
 * inner adapter, so each inner fromJson and toJson handles only field names and values. The
 * adapters hold no state besides their fixed RESPONSE_NAMES lists.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.LeaveRaffleMutation
import apollo.type.adapter.TicketRaffleCode_ResponseAdapter
import app.graphql.TicketRaffleCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object LeaveRaffleMutation_ResponseAdapter {

    object Data : Adapter<LeaveRaffleMutation.Data> {
        /**
         * Order matters here: selectName returns the position of the matched name in this list,
         * and the when branches below are keyed by those positions.
         */
        val RESPONSE_NAMES = listOf("leaveRaffle")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.Data {
            var leaveRaffle: LeaveRaffleMutation.LeaveRaffle? = null

            // Loops over the fields of the current object, and a name that appears twice
            // overwrites the earlier value. Any result from selectName other than a listed index
            // ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> leaveRaffle = LeaveRaffle.obj(false)
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // leaveRaffle is required, so if the object ended without it, missingField throws
            // instead of building Data. For example, {} fails, while
            // {"leaveRaffle":{"errors":[],"raffle":null}} yields an empty error list and no
            // raffle.
            return LeaveRaffleMutation.Data(
                leaveRaffle = leaveRaffle ?: missingField(reader, "leaveRaffle"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.Data,
        ) {
            // Writes only the field name and value, so the caller must already have an object open
            // on the writer.
            writer.name("leaveRaffle")
            LeaveRaffle.obj(false).toJson(writer, customScalarAdapters, value.leaveRaffle)
        }
    }

    object Error : Adapter<LeaveRaffleMutation.Error> {
        val RESPONSE_NAMES = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.Error {
            var code: TicketRaffleCode? = null
            var message: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // code is decoded by TicketRaffleCode_ResponseAdapter into TicketRaffleCode.
                    // Both code and message must be present, or missingField throws below.
                    0 -> code = TicketRaffleCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LeaveRaffleMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.Error,
        ) {
            // Fields are always written in the order code then message, whatever order they were
            // read in.
            writer.name("code")
            TicketRaffleCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    object Event : Adapter<LeaveRaffleMutation.Event> {
        val RESPONSE_NAMES = listOf("id", "name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.Event {
            var id: ID? = null
            var name: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is a custom scalar, so it is decoded through IDAdapters into ID.
                    0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both id and name are required, so an event such as {"name":"x"} with no id makes
            // missingField throw.
            return LeaveRaffleMutation.Event(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.Event,
        ) {
            writer.name("id")
            // id is written back through IDAdapters, the same adapter used to read it.
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object LeaveRaffle : Adapter<LeaveRaffleMutation.LeaveRaffle> {
        val RESPONSE_NAMES = listOf("errors", "raffle")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.LeaveRaffle {
            var errors: List<LeaveRaffleMutation.Error>? = null
            var raffle: LeaveRaffleMutation.Raffle? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // errors must be a JSON array. The entries have no nullable wrapper, so each
                    // one is read as an object. An empty array is accepted and gives an empty
                    // list.
                    0 -> errors = Error.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                    // raffle is wrapped in nullable(), so a JSON null yields null. It is also not
                    // checked with missingField, so an absent raffle yields null too rather than
                    // an error.
                    1 -> raffle = Raffle.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LeaveRaffleMutation.LeaveRaffle(
                errors = errors ?: missingField(reader, "errors"),
                raffle = raffle,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.LeaveRaffle,
        ) {
            // Both field names are always emitted: errors is written as an array, which is [] when
            // the list is empty, and a null raffle is written as JSON null.
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
            writer.name("raffle")
            Raffle.obj(false).nullable().toJson(writer, customScalarAdapters, value.raffle)
        }
    }

    object Listing : Adapter<LeaveRaffleMutation.Listing> {
        val RESPONSE_NAMES = listOf("event")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.Listing {
            var event: LeaveRaffleMutation.Event? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // event is required, and Event.obj(false) reads it as a nested object with its
                    // own id and name. A listing without event makes missingField throw below.
                    0 -> event = Event.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return LeaveRaffleMutation.Listing(
                event = event ?: missingField(reader, "event"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.Listing,
        ) {
            writer.name("event")
            Event.obj(false).toJson(writer, customScalarAdapters, value.event)
        }
    }

    object Raffle : Adapter<LeaveRaffleMutation.Raffle> {
        val RESPONSE_NAMES = listOf("listing")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): LeaveRaffleMutation.Raffle {
            var listing: LeaveRaffleMutation.Listing? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> listing = Listing.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // listing is required inside a raffle, so a raffle object that lacks listing fails,
            // even though raffle itself may be null one level up.
            return LeaveRaffleMutation.Raffle(
                listing = listing ?: missingField(reader, "listing"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LeaveRaffleMutation.Raffle,
        ) {
            writer.name("listing")
            Listing.obj(false).toJson(writer, customScalarAdapters, value.listing)
        }
    }
}
