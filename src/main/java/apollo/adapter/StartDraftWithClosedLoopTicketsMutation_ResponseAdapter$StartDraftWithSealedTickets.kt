/*
 * Converts the result of starting a draft: an optional draft entry and an optional list of error
 * messages. The draft goes through the Draft adapter, which rewinds to read its fragment, so it is
 * wrapped with obj(true) to get a buffered reader. The errors use the single-pass Error adapter
 * with obj(false).
 */
package apollo.adapter

import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$StartDraftWithSealedTickets` : Adapter<StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets> {
    val RESPONSE_NAMES: List<String> = listOf(
        "draft",
        "errors"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets {
        var draft: StartDraftWithClosedLoopTicketsMutation.DraftEntry? = null
        var errors: List<StartDraftWithClosedLoopTicketsMutation.ErrorMessage>? = null

        // Neither field is required, so a key that never appears leaves its variable null. The
        // loop stops on any selectName result other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> draft = `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Draft`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Null elements are dropped by filterNotNull, so "errors": [{…}, null] gives a
                // one-element list. A JSON null or a missing key leaves errors null.
                1 -> errors = `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)?.filterNotNull()
                else -> break
            }
        }

        return StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets(
            draft = draft,
            errors = errors,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets,
    ) {
        writer.name("draft")
        `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Draft`.obj(true).nullable().toJson(writer, customScalarAdapters, value.draft)

        writer.name("errors")
        // A null errors list is written as JSON null, not as an empty array.
        `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
