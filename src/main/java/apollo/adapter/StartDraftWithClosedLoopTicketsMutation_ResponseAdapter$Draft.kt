/*
 * Builds a DraftEntry from one draft object in two passes. The first pass picks out __typename,
 * then the reader is rewound and the Draft fragment adapter reads the whole object again. Writing
 * mirrors this by emitting __typename followed by the fragment's own fields in the same object.
 */
package apollo.adapter

import apollo.StartDraftWithClosedLoopTicketsMutation
import apollo.fragment.DraftImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Draft` : Adapter<StartDraftWithClosedLoopTicketsMutation.DraftEntry> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StartDraftWithClosedLoopTicketsMutation.DraftEntry {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // This rewind relies on the buffered reader supplied by obj(true) in the
        // StartDraftWithSealedTickets adapter.
        val fragmentInstance = DraftImpl_ResponseAdapter.Draft.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw, so no DraftEntry is built without a type
        // name.
        return StartDraftWithClosedLoopTicketsMutation.DraftEntry(
            __typename = typename ?: missingField(reader, "__typename"),
            draft = fragmentInstance,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StartDraftWithClosedLoopTicketsMutation.DraftEntry,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DraftImpl_ResponseAdapter.Draft.toJson(writer, customScalarAdapters, value.draft)
    }
}
