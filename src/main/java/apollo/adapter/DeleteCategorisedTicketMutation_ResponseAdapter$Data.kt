/*
 * Converts the top-level data of the delete-categorised-ticket mutation between JSON and
 * DeleteCategorisedTicketMutation.Data, which holds a single deleteCategorizedTicket field.
 * Reading walks the object's names against RESPONSE_NAMES and hands the nested object to the
 * DeleteCategorizedTicket adapter wrapped by obj(false). If the field never appeared, it is
 * reported through MissingFieldErrors. Writing emits the same field name followed by the nested
 * adapter's output.
 */
package apollo.adapter

import apollo.DeleteCategorisedTicketMutation
import assertions.MissingFieldErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import json.JsonWriter

object `DeleteCategorisedTicketMutation_ResponseAdapter$Data` : Adapter<DeleteCategorisedTicketMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCategorisedTicketMutation.Data {
        var deleteCategorizedTicket: DeleteCategorisedTicketMutation.DeleteCategorizedTicket? = null
        while (true) {
            // Index 0 means deleteCategorizedTicket; any other result ends the loop, and a
            // repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteCategorizedTicket = `DeleteCategorisedTicketMutation_ResponseAdapter$DeleteCategorizedTicket`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The check runs after the loop, so the field's position among other keys does not matter.
        if (deleteCategorizedTicket == null) {
            MissingFieldErrors.missingField(reader, "deleteCategorizedTicket")
        }
        return DeleteCategorisedTicketMutation.Data(
            deleteCategorizedTicket = deleteCategorizedTicket
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCategorisedTicketMutation.Data) {
        writer.name("deleteCategorizedTicket")
        `DeleteCategorisedTicketMutation_ResponseAdapter$DeleteCategorizedTicket`.obj(false).toJson(writer, customScalarAdapters, value.deleteCategorizedTicket)
    }

    /**
     * Order matters here, because selectName returns positions in this list and fromJson treats
     * index 0 as deleteCategorizedTicket.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteCategorizedTicket")
}
