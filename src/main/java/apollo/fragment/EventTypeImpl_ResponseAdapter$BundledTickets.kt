/*
 * Converts the optional bundledTickets object of EventType to and from BundledTicketsData, which
 * pairs __typename with a bundledTickets fragment value. fromJson first picks out __typename, then
 * rewind() restarts the same object so BundledTicketsImpl_ResponseAdapter.BundledTickets can read
 * it. toJson writes __typename and lets that adapter add its fields. EventType's adapter supplies
 * the obj(true) and nullable() wrappers that make the rewind possible.
 */
package apollo.fragment

import apollo.fragment.EventType.BundledTicketsData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$BundledTickets` : Adapter<BundledTicketsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundledTicketsData {
        var __typename: String? = null
        while (true) {
            // Other keys are skipped, and -1 at the end of the object breaks the loop, which
            // leaves the reader past the last key until rewind().
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val bundledTickets = BundledTicketsImpl_ResponseAdapter.BundledTickets.fromJson(reader, customScalarAdapters)

        return BundledTicketsData(
            __typename = __typename ?: missingField(reader, "__typename"),
            bundledTickets = bundledTickets
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BundledTicketsData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BundledTicketsImpl_ResponseAdapter.BundledTickets.toJson(writer, customScalarAdapters, value.bundledTickets)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
