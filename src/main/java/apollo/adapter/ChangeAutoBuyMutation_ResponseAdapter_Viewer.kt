/*
 * Reads and writes the viewer object of the mutation payload, which carries only a required id.
 * The id goes through IDAdapters in both directions, so the model keeps its ID type on read and
 * the value is turned back into JSON on write.
 */
package apollo.adapter

import apollo.ChangeAutoBuyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `ChangeAutoBuyMutation_ResponseAdapter$Viewer` : Adapter<ChangeAutoBuyMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoBuyMutation.Viewer {
        var viewerId: ID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The id is decoded with IDAdapters, which yields an ID value rather than a plain
                // String.
                0 -> viewerId = IDAdapters.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no id field was seen, viewerId is still null and missingField fails the read.
        return ChangeAutoBuyMutation.Viewer(
                id = viewerId ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoBuyMutation.Viewer) {
        // Only id is written, matching the single name in RESPONSE_NAMES.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
}
