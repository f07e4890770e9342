/*
 * Decodes the polymorphic node of GetEventMonthsQuery into a Node that always holds __typename and
 * holds onEvent only when the type matches Event. Reading takes two passes over one buffered
 * object. The first pass collects __typename, then the reader is rewound and the OnEvent adapter
 * reads id and ticketingStructure from that same object. toJson mirrors this by writing OnEvent's
 * fields into the same object after __typename, not into a nested one.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventMonthsQuery_ResponseAdapter$Node`: Adapter<GetEventMonthsQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.Node {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a __typename the fragment condition below cannot be evaluated, so check throws
        // IllegalStateException instead of building a Node.
        check(__typename != null) {
            "__typename was not found"
        }

        val _onEvent = run {
            val condition = __typename.let {
                // For {"__typename":"Event", ...} this is true and onEvent is filled; for any
                // other type name it is false and onEvent stays null.
                possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, it, customScalarAdapters.deferredFragmentIdentifiers)
            }
            if (condition) {
                // Read the same object again for the fields of the Event fragment
                reader.rewind()
                `GetEventMonthsQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        return GetEventMonthsQuery.Node(
                __typename = __typename,
                onEvent = _onEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onEvent?.let { `GetEventMonthsQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, it) }
    }
}
