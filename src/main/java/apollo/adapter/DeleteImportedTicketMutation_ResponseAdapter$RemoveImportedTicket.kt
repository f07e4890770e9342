/*
 * Decodes and encodes the removeImportedTicket object, whose only field is a required viewer
 * object handed to the Viewer adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DeleteImportedTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `DeleteImportedTicketMutation_ResponseAdapter$RemoveImportedTicket` : Adapter<DeleteImportedTicketMutation.RemoveImportedTicket> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteImportedTicketMutation.RemoveImportedTicket {
        var viewer: DeleteImportedTicketMutation.Viewer? = null
        loop@while (true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break@loop
            }
            // obj(false) wraps the Viewer adapter so that it consumes the nested JSON object
            // around the fields it reads.
            viewer = `DeleteImportedTicketMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
        }
        // For example, an empty object {} leaves viewer null, so missingField is called with
        // "viewer" and nothing is built.
        if (viewer == null) {
            missingField(reader, "viewer")
            throw NullPointerException()
        } else {
            return DeleteImportedTicketMutation.RemoveImportedTicket(viewer)
        }
    }

    /**
     * Writes only the name and value; the enclosing braces come from the obj() wrapper used by the
     * Data adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteImportedTicketMutation.RemoveImportedTicket) {
        writer.name("viewer")
        `DeleteImportedTicketMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
}
