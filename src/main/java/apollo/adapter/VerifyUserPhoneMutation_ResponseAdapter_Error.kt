/*
 * Reads and writes one entry of the mutation's error list as a code and a message, both required.
 * The code goes through the UserErrorCode adapter and the message through StringAdapter, and each
 * field is matched by its index in RESPONSE_NAMES.
 */
package apollo.adapter

import apollo.VerifyUserPhoneMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.UserErrorCode
import com.apollographql.apollo.api.missingField

object `VerifyUserPhoneMutation_ResponseAdapter$Error` :
        Adapter<VerifyUserPhoneMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
            "code",
            "message"
    ))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VerifyUserPhoneMutation.Error {
        var code: UserErrorCode? = null
        var message: String? = null
        loop@while (true) {
            // Index 0 is code and 1 is message, in the order of RESPONSE_NAMES. A repeated name
            // overwrites the earlier value, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field is still null, missingField throws instead of building an Error. For
        // example, {"message":"x"} with no code throws.
        return VerifyUserPhoneMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyUserPhoneMutation.Error
    ) {
        writer.name("code")
        UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
