/*
 * Reads and writes the top-level data object of AddFileToDraftMutation, whose only field is a
 * nullable addFileToDraft. Both directions wrap the field adapter in obj(true), so the nested
 * object is buffered before the inner adapter runs, which lets that adapter's rewind work.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddFileToDraftMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `AddFileToDraftMutation_ResponseAdapter$Data` : Adapter<AddFileToDraftMutation.Data> {
    val RESPONSE_NAMES = listOf("addFileToDraft")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFileToDraftMutation.Data {
        var addFileToDraft: AddFileToDraftMutation.AddFileToDraft? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> addFileToDraft = `AddFileToDraftMutation_ResponseAdapter$AddFileToDraft`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike a required field, an absent or null addFileToDraft is not an error: the result
        // simply holds null.
        return AddFileToDraftMutation.Data(
            addFileToDraft = addFileToDraft
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddFileToDraftMutation.Data
    ) {
        writer.name("addFileToDraft")
        // When value.addFileToDraft is null, the nullable wrapper writes JSON null under the name.
        `AddFileToDraftMutation_ResponseAdapter$AddFileToDraft`.obj(true).nullable().toJson(writer, customScalarAdapters, value.addFileToDraft)
    }
}
