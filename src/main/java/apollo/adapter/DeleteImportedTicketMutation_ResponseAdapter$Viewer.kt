/*
 * Decodes and encodes the viewer object of the ticket-deletion response, which holds one required
 * id field.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DeleteImportedTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


/**
 * This is the leaf of the chain. The id is decoded by IDAdapters into ID rather than kept as a raw
 * string.
 */
object `DeleteImportedTicketMutation_ResponseAdapter$Viewer` : Adapter<DeleteImportedTicketMutation.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteImportedTicketMutation.Viewer {
        var id: ID? = null
        loop@while (true) {
            // Only the key at index 0, id, is read, and the first other result from selectName
            // ends the loop.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break@loop
            }
            id = IDAdapters.fromJson(reader, customScalarAdapters)
        }
        // A viewer object with no id, such as {}, stops here with missingField naming "id".
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        } else {
            return DeleteImportedTicketMutation.Viewer(id)
        }
    }

    /**
     * Writes through IDAdapters, mirroring fromJson, so the written key and value format match
     * what fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteImportedTicketMutation.Viewer) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
}
