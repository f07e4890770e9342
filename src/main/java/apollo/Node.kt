/*
 * Reads and writes two polymorphic node shapes that follow the same pattern: a first pass picks
 * out only __typename, and if that name matches the fragment's type condition, the reader is
 * rewound so the fragment adapter reads the same object again. The event query's Node gets its
 * Event fields from OnEvent, and the checkout query's Node gets its OrganizerProduct fields from
 * the OnOrganizerProduct adapter. On output, __typename is written first and the fragment's
 * fields, when present, follow flat in the same JSON object.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import apollo.GetOrganizerProductForCheckoutQuery

public object Node : Adapter<GetEventTagsFromEventQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Node {
        var onEvent: GetEventTagsFromEventQuery.OnEvent? = null
        var __typename: String? = null
        while (true) {
            // Only __typename is listed, so any other result leaves the loop, and the fragment's
            // own fields are left for the second pass after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the missingField calls in the sibling adapters, an absent __typename throws
        // IllegalStateException here, because the type check below cannot run without it.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Example: for {"__typename":"Event","tags":{...}} the check passes and OnEvent reads tags
        // after the rewind, while for any type name outside Event it fails and onEvent stays null.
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
        // No null is written for a missing fragment; its fields are simply absent from the output.
        val onEvent = value.onEvent
        if (onEvent != null) {
            OnEvent.toJson(writer, customScalarAdapters, onEvent)
        }
      }
}


object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$Node`: Adapter<GetOrganizerProductForCheckoutQuery.Node> {

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.Node {

        var typename: String? = null
        var onOrganizerProduct: GetOrganizerProductForCheckoutQuery.OnOrganizerProduct? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // the fragment is read again from the start only when the typename matches
        if (possibleTypes("OrganizerProduct").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers)) {
            reader.rewind()
            onOrganizerProduct = `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OnOrganizerProduct`.fromJson(reader, customScalarAdapters)
        }

        return GetOrganizerProductForCheckoutQuery.Node(
            typeName = typename,
            onOrganizerProduct = onOrganizerProduct
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        // As in the adapter above, the fragment's fields follow typeName only when
        // onOrganizerProduct is non-null.
        value.onOrganizerProduct?.let { `GetOrganizerProductForCheckoutQuery_ResponseAdapter$OnOrganizerProduct`.toJson(writer, customScalarAdapters, it) }
    }
}
