/*
 * Converts the JSON response of UpdateListingMutation to and from its Kotlin classes across three
 * levels. Data holds an optional updateListing, which holds an optional errors list of Error
 * entries with a message and a ListingErrorCode. Each level reads its keys in any order through
 * selectName and writes them back in RESPONSE_NAMES order. Only message and code inside an Error
 * are required, and everything above them may be absent or null.
 */
package apollo.adapter

import apollo.UpdateListingMutation
import apollo.type.adapter.ListingErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import errors.MissingFieldErrors
import json.JsonWriter
import schematypes.ListingErrorCode

object UpdateListingMutation_ResponseAdapter {
    object Data : Adapter<UpdateListingMutation.Data> {
        val RESPONSE_NAMES = listOf("updateListing")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateListingMutation.Data {
            var _updateListing: UpdateListingMutation.UpdateListing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent updateListing key and a JSON null both produce a null
                    // updateListing.
                    0 -> _updateListing = UpdateListing.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return UpdateListingMutation.Data(
                    updateListing = _updateListing
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateListingMutation.Data) {
            writer.name("updateListing")
            UpdateListing.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateListing)
        }
    }

    object UpdateListing : Adapter<UpdateListingMutation.UpdateListing> {
        val RESPONSE_NAMES = listOf("errors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateListingMutation.UpdateListing {
            var _errors: List<UpdateListingMutation.Error?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The wrappers apply from the inside out: obj reads one Error object, nullable
                    // lets each element be null, list reads the array, and the outer nullable lets
                    // the whole array be null. For example, "errors": [null, {...}] yields a
                    // two-element list whose first entry is null, while "errors": null yields
                    // null.
                    0 -> _errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField check here, so an absent errors key simply leaves errors
            // null.
            return UpdateListingMutation.UpdateListing(
                    errors = _errors
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateListingMutation.UpdateListing) {
            writer.name("errors")
            Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Error : Adapter<UpdateListingMutation.Error> {
        val RESPONSE_NAMES = listOf("message", "code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateListingMutation.Error {
            var _message: String? = null
            var _code: ListingErrorCode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _code = ListingErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // message and code are required even though the Error object and the list holding it
            // may be null. An absent key goes to MissingFieldErrors.missingField.
            return UpdateListingMutation.Error(
                    message = _message ?: MissingFieldErrors.missingField(reader, "message"),
                    code = _code ?: MissingFieldErrors.missingField(reader, "code")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateListingMutation.Error) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("code")
            ListingErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }
}
