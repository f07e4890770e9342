/*
 * Decodes a profit-share node in two passes: __typename first, then, only for the Event type, a
 * rewind and a second read of the same object through the OnEvent adapter. A node of any other
 * type is returned with onEvent null. toJson writes onEvent's fields only when onEvent is set.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventProfitShareQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

public object `GetEventProfitShareQuery_ResponseAdapter$Node` : Adapter<GetEventProfitShareQuery.Node> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventProfitShareQuery.Node {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException rather than calling missingField, so
        // the !! uses below cannot fail after this check.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        val PossibleTypesSet = possibleTypes("Event")

        var _onEvent: GetEventProfitShareQuery.OnEvent? = null
        
        // For example, __typename "Event" makes evaluate true and fills _onEvent, while a typename
        // outside the set skips the second read.
        if (PossibleTypesSet.evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers)) {
            
            // The first loop has already moved the reader past __typename, so the reader is
            // rewound. This works only with a buffered reader, which obj(true) in the Data adapter
            // supplies.
            reader.rewind()
            _onEvent = `GetEventProfitShareQuery_ResponseAdapter$OnEvent`.fromJson(reader, customScalarAdapters)
        }


        return GetEventProfitShareQuery.Node(
            __typename = __typename!!,
            onEvent = _onEvent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventProfitShareQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        
        if (value.onEvent != null) `GetEventProfitShareQuery_ResponseAdapter$OnEvent`.toJson(writer, customScalarAdapters, value.onEvent)
    }
}
