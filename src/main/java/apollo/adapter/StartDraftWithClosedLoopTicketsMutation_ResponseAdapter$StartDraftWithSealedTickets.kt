package apollo.adapter

import W6.c_2
import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Result of starting a draft: an optional draft entry and an optional list of error messages.
 * Either may be absent.
 */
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

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Draft entries use true because their adapter rewinds the reader to read the
                // Draft fragment. The Error adapter below never rewinds and uses false.
                0 -> draft = Adapters.b(Adapters.obj(`StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Draft`, true)).fromJson(reader, customScalarAdapters)
                1 -> errors = Adapters.b(Adapters.a(Adapters.b(Adapters.obj(`StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error`, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets(
            draft = draft,
            errors = errors,
        )
    }

    override fun toJson(
        writer: c_2,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.StartDraftWithSealedTickets,
    ) {
        // Fields are written in RESPONSE_NAMES order, draft then errors, matching the branch
        // numbers in fromJson.
        writer.name("draft")
        Adapters.b(Adapters.obj(`StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Draft`, true)).toJson(writer, customScalarAdapters, value.draft)

        writer.name("errors")
        Adapters.b(Adapters.a(Adapters.b(Adapters.obj(`StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Error`, false)))).toJson(writer, customScalarAdapters, value.errors)
    }
}
