/*
 * Decodes and encodes the top-level data of the listing-deletion response, whose removeListing
 * object is optional and, when present, is handed to the RemoveListing adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DeleteListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `DeleteListingMutation_ResponseAdapter$Data` : Adapter<DeleteListingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeListing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingMutation.Data {
        var removeListing: DeleteListingMutation.RemoveListing? = null
        loop@while (true) {
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                break@loop
            }
            // nullable() lets a JSON null pass through as null, so unlike the ticket mutation
            // there is no missingField check: an absent or null removeListing both yield
            // Data(null).
            removeListing = `DeleteListingMutation_ResponseAdapter$RemoveListing`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return DeleteListingMutation.Data(removeListing)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingMutation.Data) {
        // The key is always written, with a null value when removeListing is null.
        writer.name("removeListing")
        `DeleteListingMutation_ResponseAdapter$RemoveListing`.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeListing)
    }
}
