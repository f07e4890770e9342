package apollo.adapter

import apollo.DeleteCategorisedTicketMutation
import apollo.type.adapter.CategorizedTicketErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.CategorizedTicketErrorCode
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `DeleteCategorisedTicketMutation_ResponseAdapter$Error` : Adapter<DeleteCategorisedTicketMutation.Error> {

    /**
     * Both code and message are required; each is reported through missingField after the loop if
     * the response lacks it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCategorisedTicketMutation.Error {
        var code: CategorizedTicketErrorCode? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Indexes 0 and 1 follow the order "code", "message" in RESPONSE_NAMES; a repeated
                // key overwrites the earlier value.
                0 -> code = CategorizedTicketErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (code == null) {
            missingField(reader, "code")
        }
        if (message == null) {
            missingField(reader, "message")
        }
        return DeleteCategorisedTicketMutation.Error(
            code = code,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCategorisedTicketMutation.Error) {
        // Fields are written in RESPONSE_NAMES order.
        writer.name("code")
        CategorizedTicketErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("code", "message")
}
