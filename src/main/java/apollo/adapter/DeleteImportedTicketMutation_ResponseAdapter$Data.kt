/*
 * Reads and writes the top-level data object of the ticket-deletion response, which holds one
 * required removeImportedTicket object. Decoding goes down through the RemoveImportedTicket
 * adapter and then the Viewer adapter, and each level is built the same way, so a response must
 * carry removeImportedTicket.viewer.id or decoding fails.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.DeleteImportedTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `DeleteImportedTicketMutation_ResponseAdapter$Data` : Adapter<DeleteImportedTicketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeImportedTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteImportedTicketMutation.Data {
        var removeImportedTicket: DeleteImportedTicketMutation.RemoveImportedTicket? = null
        loop@while (true) {
            // Any result other than index 0 ends the loop, and a repeated removeImportedTicket key
            // overwrites the earlier value.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break@loop
            }
            removeImportedTicket = `DeleteImportedTicketMutation_ResponseAdapter$RemoveImportedTicket`.obj(false).fromJson(reader, customScalarAdapters)
        }
        // An absent key leaves the variable null, which is reported through missingField rather
        // than returned as partial data.
        if (removeImportedTicket == null) {
            missingField(reader, "removeImportedTicket")
            throw NullPointerException()
        } else {
            return DeleteImportedTicketMutation.Data(removeImportedTicket)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteImportedTicketMutation.Data) {
        writer.name("removeImportedTicket")
        `DeleteImportedTicketMutation_ResponseAdapter$RemoveImportedTicket`.obj(false).toJson(writer, customScalarAdapters, value.removeImportedTicket)
    }
}
