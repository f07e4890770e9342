/*
 * Decodes and encodes one entry of the errors list in the listing-deletion response, which is an
 * object with a required string message.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DeleteListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DeleteListingMutation_ResponseAdapter$Error` : Adapter<DeleteListingMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingMutation.Error {
        var message: String? = null
        loop@while (true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break@loop
            }
            // StringAdapter reads the value as a string, and a repeated message key keeps the last
            // one read.
            message = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // For example, {} leaves message null and ends with missingField naming "message", so an
        // Error is never built with a null message.
        if (message == null) {
            missingField(reader, "message")
            throw NullPointerException()
        } else {
            return DeleteListingMutation.Error(message)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingMutation.Error) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
