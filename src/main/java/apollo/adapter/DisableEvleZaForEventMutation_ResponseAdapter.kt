/*
 * Converts the JSON response of DisableEvleZaForEventMutation to and from its model objects, using
 * three nested adapters. Data reads the one top-level field and delegates its object to
 * DisableEvleZaForEvent, which delegates every element of the errors array to Error. Error decodes
 * code with the for-event error-code adapter and message with StringAdapter. Reading fills
 * nullable locals until selectName stops yielding a known index, then checks that every required
 * field was seen. Writing walks the same adapters from Data downward.
 */
package apollo.adapter

import apollo.DisableEvleZaForEventMutation
import apollo.type.adapter.DisableEvleZaForEventErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DisableEvleZaForEventCode
import com.apollographql.apollo.api.missingField

object DisableEvleZaForEventMutation_ResponseAdapter {
    object Data : Adapter<DisableEvleZaForEventMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("disableEvleZaForEvent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventMutation.Data {
            var disableEvleZaForEvent: DisableEvleZaForEventMutation.ErrorsPayload? = null
            while (true) {
                // Index 0 is the only key this level knows; any other result from selectName
                // leaves the loop.
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    // The nested adapter is wrapped with obj(false), so it consumes the whole JSON
                    // object, braces included, without buffering it first.
                    disableEvleZaForEvent =
                        DisableEvleZaForEvent.obj(false).fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // If the key never appeared, missingField throws, because its return type is Nothing;
            // the result is never built with a null payload.
            return DisableEvleZaForEventMutation.Data(
                disableEvleZaForEvent = disableEvleZaForEvent
                    ?: missingField(reader, "disableEvleZaForEvent")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaForEventMutation.Data) {
            writer.name("disableEvleZaForEvent")
            // The obj wrapper writes the object braces, so only the key is written before
            // delegating.
            DisableEvleZaForEvent.obj(false).toJson(writer, customScalarAdapters, value.disableEvleZaForEvent)
        }
    }

    object DisableEvleZaForEvent : Adapter<DisableEvleZaForEventMutation.ErrorsPayload> {
        val RESPONSE_NAMES: List<String> = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventMutation.ErrorsPayload {
            var errors: List<DisableEvleZaForEventMutation.Error>? = null
            while (true) {
                if (reader.selectName(RESPONSE_NAMES) == 0) {
                    // Each array element goes through Error via list(); an empty array gives an
                    // empty list, and only an absent key counts as missing.
                    errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }
            // errors must be present even when it is empty, or missingField throws.
            return DisableEvleZaForEventMutation.ErrorsPayload(
                errors = errors ?: missingField(reader, "errors")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaForEventMutation.ErrorsPayload) {
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<DisableEvleZaForEventMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableEvleZaForEventMutation.Error {
            var code: DisableEvleZaForEventCode? = null
            var message: String? = null
            while (true) {
                // A when on the key index lets code and message come in either order, and a
                // duplicate key keeps the last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = DisableEvleZaForEventErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing code or message stops construction through missingField, checked in that
            // order.
            return DisableEvleZaForEventMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableEvleZaForEventMutation.Error) {
            // Fields are written as code then message, matching the order of RESPONSE_NAMES.
            writer.name("code")
            DisableEvleZaForEventErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
