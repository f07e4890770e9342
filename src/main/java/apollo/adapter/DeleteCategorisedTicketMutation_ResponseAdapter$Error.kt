/*
 * Maps the mutation's Error object, with an enum code and a message, to and from JSON. The code
 * goes through CategorizedTicketErrorCode_ResponseAdapter and the message through Adapters.a. Both
 * are required on read, and each one that is absent is passed by name to MissingFieldErrors.
 */
package apollo.adapter

import apollo.DeleteCategorisedTicketMutation
import apollo.type.adapter.CategorizedTicketErrorCode_ResponseAdapter
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import json.JsonWriter
import types.CategorizedTicketErrorCode

object `DeleteCategorisedTicketMutation_ResponseAdapter$Error` : Adapter<DeleteCategorisedTicketMutation.Error> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCategorisedTicketMutation.Error {
        var code: CategorizedTicketErrorCode? = null
        var message: String? = null
        while (true) {
            // Index 0 is code and 1 is message, matching RESPONSE_NAMES, so the keys may arrive in
            // either order; the loop stops on any other index.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = CategorizedTicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both checks run only after the whole object is read, code first, so when both fields are
        // absent code is reported before message.
        if (code == null) {
            MissingFieldErrors.missingField(reader, "code")
        }
        if (message == null) {
            MissingFieldErrors.missingField(reader, "message")
        }
        return DeleteCategorisedTicketMutation.Error(
            code = code,
            message = message
        )
    }

    /**
     * Writes code then message, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCategorisedTicketMutation.Error) {
        writer.name("code")
        CategorizedTicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("message")
        Adapters.a.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "message")
}
