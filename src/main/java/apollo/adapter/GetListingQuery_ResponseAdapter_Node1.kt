/*
 * Converts a tag node holding a single required name between JSON and GetListingQuery.TagNode:
 * fromJson reads name and throws missingField if the object ends without it, and toJson writes it
 * back.
 */
package apollo.adapter

import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object GetListingQuery_ResponseAdapter_Node1 : Adapter<GetListingQuery.TagNode> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetListingQuery.TagNode {
        var name: String? = null
        // Any selectName result other than 0 ends the loop, and a repeated name key keeps its last
        // value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (name == null) {
          throw missingField(reader, "name")
        }
        return GetListingQuery.TagNode(
          name = name
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: GetListingQuery.TagNode) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
