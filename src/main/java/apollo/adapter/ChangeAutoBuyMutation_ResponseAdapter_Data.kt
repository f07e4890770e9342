/*
 * Reads and writes the top-level data of the change-auto-buy mutation, which holds a single
 * required changeAutoBuy object. Parsing hands that object to the ChangeAutoBuy adapter, which in
 * turn reaches the AutoBuy, Error and Viewer adapters, so this adapter is the entry point for the
 * whole response.
 */
package apollo.adapter

import apollo.ChangeAutoBuyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeAutoBuyMutation_ResponseAdapter$Data` : Adapter<ChangeAutoBuyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("changeAutoBuy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoBuyMutation.Data {
        var changeAutoBuy: ChangeAutoBuyMutation.ChangeAutoBuy? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the object directly from the stream, since the ChangeAutoBuy
                // adapter does not rewind.
                0 -> changeAutoBuy = `ChangeAutoBuyMutation_ResponseAdapter$ChangeAutoBuy`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without changeAutoBuy fails here through missingField instead of producing a
        // Data with nothing in it.
        return ChangeAutoBuyMutation.Data(
                changeAutoBuy = changeAutoBuy ?: missingField(reader, "changeAutoBuy")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoBuyMutation.Data) {
        writer.name("changeAutoBuy")
        `ChangeAutoBuyMutation_ResponseAdapter$ChangeAutoBuy`.obj(false).toJson(writer, customScalarAdapters, value.changeAutoBuy)
    }
}
