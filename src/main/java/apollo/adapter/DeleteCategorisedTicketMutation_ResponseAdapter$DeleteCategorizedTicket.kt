/*
 * Converts the DeleteCategorizedTicket object of that mutation, whose only field is error, to and
 * from JSON. The error object is handed to the Error adapter, wrapped first by obj(false) and then
 * by Adapters.b.
 */
package apollo.adapter

import apollo.DeleteCategorisedTicketMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import json.JsonWriter

object `DeleteCategorisedTicketMutation_ResponseAdapter$DeleteCategorizedTicket` : Adapter<DeleteCategorisedTicketMutation.DeleteCategorizedTicket> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCategorisedTicketMutation.DeleteCategorizedTicket {
        var error: DeleteCategorisedTicketMutation.Error? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> error = Adapters.b(`DeleteCategorisedTicketMutation_ResponseAdapter$Error`.obj(false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missing-field check is made for error, so an absent key leaves it null in the result.
        return DeleteCategorisedTicketMutation.DeleteCategorizedTicket(
            error = error
        )
    }

    /**
     * Only the name and value are written here; the surrounding braces come from whatever wraps
     * this adapter, such as the obj call in the Data adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCategorisedTicketMutation.DeleteCategorizedTicket) {
        writer.name("error")
        Adapters.b(`DeleteCategorisedTicketMutation_ResponseAdapter$Error`.obj(false)).toJson(writer, customScalarAdapters, value.error)
    }

    val RESPONSE_NAMES: List<String> = listOf("error")
}
