/*
 * Maps one favorite tag node to and from its three JSON fields. fromJson fills a local variable
 * each time a name matches, so the order of fields in the input does not matter, and then checks
 * each one for absence before building the Node. toJson writes the fields back in the fixed order
 * id, name, displayName.
 */
package apollo.adapter

import apollo.GetViewerFavoriteTagsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * All three fields are required, and each absent one is reported by its own name. id goes through
 * IDAdapters; name and displayName are plain strings.
 */
object `GetViewerFavoriteTagsQuery_ResponseAdapter$Node` : Adapter<GetViewerFavoriteTagsQuery.Node> {
    /**
     * A name's position in this list is its case number in fromJson's when, so reordering the list
     * without changing the cases would swap fields.
     */
    val RESPONSE_NAMES = listOf("id", "name", "displayName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerFavoriteTagsQuery.Node {
        var id: ID? = null
        var name: String? = null
        var displayName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // toJson uses the same IDAdapters, so reading and writing of id stay paired.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order and the first failure throws, so only one field is
        // reported; for example, with name and displayName both absent, the error names name.
        return GetViewerFavoriteTagsQuery.Node(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                displayName = displayName ?: missingField(reader, "displayName")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerFavoriteTagsQuery.Node) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
}
