package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes

public object Node : Adapter<GetEventTagsFromEventQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Node {
        var onEvent: GetEventTagsFromEventQuery.OnEvent? = null
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type name decides whether the Event fragment applies, so the object cannot be built
        // without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // OnEvent is parsed only when the typename matches Event, as evaluated with the false
        // variables and deferred fragment identifiers in customScalarAdapters. Otherwise onEvent
        // stays null.
        if (possibleTypes("Event").evaluate(customScalarAdapters.falseVariables, __typename,
                customScalarAdapters.deferredFragmentIdentifiers)) {
            // Read the same object again for the Event fields
            reader.rewind()            
            onEvent = OnEvent.fromJson(reader, customScalarAdapters)
        }
        return GetEventTagsFromEventQuery.Node(
                __typename = __typename,
                onEvent = onEvent
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.Node
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val onEvent = value.onEvent
        // Event fields are written into the same JSON object as __typename, with no enclosing
        // name.
        if (onEvent != null) {
            OnEvent.toJson(writer, customScalarAdapters, onEvent)
        }
      }
}
