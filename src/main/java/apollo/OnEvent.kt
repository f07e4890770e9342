/*
 * Reads and writes the Event-specific part of a node, which holds only the tags connection. Node
 * calls it after rewinding once the type name matches Event, and Tags handles the connection's
 * content.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object OnEvent : Adapter<GetEventTagsFromEventQuery.OnEvent> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.OnEvent {
        var tags: GetEventTagsFromEventQuery.Tags? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the tags object straight from the stream without buffering,
                // since Tags never rewinds, and a missing tags field fails through missingField.
                0 -> tags = Tags.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetEventTagsFromEventQuery.OnEvent(
                tags = tags ?: missingField(reader, "tags")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.OnEvent
    ) {
        writer.name("tags")
        Tags.obj(false).toJson(writer, customScalarAdapters, value.tags)
      }
}
