/*
 * Converts the top-level response of the closed-loop tickets draft mutation. It holds one optional
 * sealedTicketing object, which is handed to the SealedTicketing adapter.
 */
package apollo.adapter

import apollo.StartDraftWithClosedLoopTicketsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Data` : Adapter<StartDraftWithClosedLoopTicketsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "sealedTicketing"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartDraftWithClosedLoopTicketsMutation.Data {
        var sealedTicketing: StartDraftWithClosedLoopTicketsMutation.SealedTicketingData? = null

        while (true) {
            // Any selectName result other than 0 ends the loop. A missing or null sealedTicketing
            // yields Data with a null field instead of an error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> sealedTicketing = `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$SealedTicketing`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return StartDraftWithClosedLoopTicketsMutation.Data(sealedTicketing = sealedTicketing)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.Data,
    ) {
        writer.name("sealedTicketing")
        // Writing always emits the sealedTicketing key, with JSON null when the value is null.
        // obj(false) suffices because the SealedTicketing adapter reads in a single pass without
        // rewinding.
        `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$SealedTicketing`.obj(false).nullable().toJson(writer, customScalarAdapters, value.sealedTicketing)
    }
}
