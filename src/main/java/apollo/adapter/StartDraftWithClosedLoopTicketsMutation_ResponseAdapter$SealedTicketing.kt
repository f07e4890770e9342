/*
 * Converts the sealedTicketing object, whose only field startDraftWithSealedTickets is required.
 * Its contents are delegated to the StartDraftWithSealedTickets adapter.
 */
package apollo.adapter

import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$SealedTicketing` : Adapter<StartDraftWithClosedLoopTicketsMutation.SealedTicketingData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "startDraftWithSealedTickets"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartDraftWithClosedLoopTicketsMutation.SealedTicketingData {
        var startDraftWithSealedTickets: StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the Data adapters, this chain has no nullable(), so the field is handled
                // as a non-null object. obj(false) needs no buffering because the inner adapter
                // reads its own fields once; it buffers only the nested draft entry, through
                // obj(true).
                0 -> startDraftWithSealedTickets = `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$StartDraftWithSealedTickets`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response lacking the key makes missingField throw, so every SealedTicketingData holds
        // a value.
        return StartDraftWithClosedLoopTicketsMutation.SealedTicketingData(
            startDraftWithSealedTickets = startDraftWithSealedTickets ?: missingField(reader, "startDraftWithSealedTickets"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.SealedTicketingData,
    ) {
        writer.name("startDraftWithSealedTickets")
        // Writing mirrors reading, opening and closing the nested object around the inner
        // adapter's output.
        `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$StartDraftWithSealedTickets`.obj(false).toJson(writer, customScalarAdapters, value.startDraftWithSealedTickets)
    }
}
