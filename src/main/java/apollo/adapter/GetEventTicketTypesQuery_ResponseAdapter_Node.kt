/*
 * Decodes the query's node, which may be of any type. A first pass reads only __typename; when it
 * names Event, the reader is rewound and the OnEvent adapter reads the Event fields from the same
 * object. Writing mirrors this by putting __typename and then the OnEvent fields into one flat
 * object.
 */
package apollo.adapter

import apollo.GetEventTicketTypesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object `GetEventTicketTypesQuery_ResponseAdapter$Node`: Adapter<GetEventTicketTypesQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTicketTypesQuery.Node {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A node without __typename cannot be classified, so decoding fails here.
        val __typename = _typename ?: throw IllegalStateException("__typename was not found")
        var _onEvent: GetEventTicketTypesQuery.OnEvent? = null
        // The Event fragment is read again from the start only when the typename matches
        if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            // Rewinding works only because the Data adapter wraps this one with obj(true), which
            // buffers the object. For {"__typename":"Event","id":"7",...} the first loop keeps
            // only __typename, and OnEvent reads id after the rewind; for any other typename
            // onEvent stays null.
            reader.rewind()
            _onEvent = `GetEventTicketTypesQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
        }

        return GetEventTicketTypesQuery.Node(
            __typename = _typename,
            onEvent = _onEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventTicketTypesQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The Event fields are written only when present, so a non-Event node comes out as just
        // __typename.
        value.onEvent?.let { `GetEventTicketTypesQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, it) }
    }
}
