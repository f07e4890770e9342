package apollo.adapter

import W6.c_2
import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * One error entry holding only a message. It reads no fragment, so it never rewinds the reader.
 */
object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error` : Adapter<StartDraftWithClosedLoopTicketsMutation.ErrorMessage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartDraftWithClosedLoopTicketsMutation.ErrorMessage {
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing message goes to MissingFieldReporter rather than leaving message null.
        return StartDraftWithClosedLoopTicketsMutation.ErrorMessage(
            message = message ?: missingField(reader, "message"),
        )
    }

    override fun toJson(
        writer: c_2,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.ErrorMessage,
    ) {
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
