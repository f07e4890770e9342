/*
 * Maps one error entry of the draft mutation to and from JSON; the entry carries only a required
 * message string.
 */
package apollo.adapter

import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error` : Adapter<StartDraftWithClosedLoopTicketsMutation.ErrorMessage> {
    /**
     * The adapter reads in a single pass with no rewind, unlike the Draft adapter. That is why
     * StartDraftWithSealedTickets wraps it with obj(false).
     */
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
                // Any other selectName result ends the loop, possibly with message still null.
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the message key never appears, missingField throws rather than returning an entry
        // without a message.
        return StartDraftWithClosedLoopTicketsMutation.ErrorMessage(
            message = message ?: missingField(reader, "message"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.ErrorMessage,
    ) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
