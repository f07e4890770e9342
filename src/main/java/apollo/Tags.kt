/*
 * Converts the tags connection to and from JSON, reading its required edges array as a list of
 * Edge values and writing it back under the same name.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventTagsFromEventQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object Tags : Adapter<GetEventTagsFromEventQuery.Tags> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventTagsFromEventQuery.Tags {
        var edges: List<GetEventTagsFromEventQuery.Edge>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() turns the element adapter into one for a JSON array, and obj(false) reads
                // each element unbuffered. An empty array gives an empty list, while a missing
                // edges field fails through missingField.
                0 -> edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetEventTagsFromEventQuery.Tags(
                edges = edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventTagsFromEventQuery.Tags
    ) {
        writer.name("edges")
        Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
      }
}
