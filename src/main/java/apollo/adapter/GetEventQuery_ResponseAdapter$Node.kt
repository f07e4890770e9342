/*
 * Decodes a GetEventQuery node by reading __typename and then, when the type is Event, rewinding
 * and reading the whole object through the Event fragment adapter into the event field. Any other
 * type gives a Node with event null. toJson writes __typename and then, if event is set, the
 * fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventQuery
import apollo.fragment.Event
import apollo.fragment.EventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `GetEventQuery_ResponseAdapter$Node` : Adapter<GetEventQuery.Node> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Node {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException when __typename is absent, which also keeps the !! below
        // from failing.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        val PossibleTypesSet = possibleTypes("Event")

        var _event: Event? = null
        
        // True only when __typename is in the set built from "Event". For example, "Event" fills
        // _event, and any other typename leaves it null.
        if (PossibleTypesSet.evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers)) {
            
            // The fragment adapter needs the object from its start, so the reader is rewound here.
            // This depends on the buffered reader from obj(true) in the Data adapter.
            reader.rewind()
            _event = EventImpl_ResponseAdapter.Event.fromJson(reader, customScalarAdapters)
        }


        return GetEventQuery.Node(
            __typename = __typename!!,
            event = _event
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        if (value.event != null) EventImpl_ResponseAdapter.Event.toJson(writer, customScalarAdapters, value.event)
    }
}
