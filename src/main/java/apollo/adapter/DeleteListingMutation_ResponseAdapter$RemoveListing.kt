/*
 * Decodes and encodes the removeListing payload of the listing-deletion response, which is an
 * optional listing plus an optional list of error objects. Each part is delegated to the Listing
 * and Error adapters, and neither field is required, so an empty object decodes to
 * RemoveListing(null, null).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DeleteListingMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `DeleteListingMutation_ResponseAdapter$RemoveListing` : Adapter<DeleteListingMutation.RemoveListing> {
    val RESPONSE_NAMES: List<String> = listOf("listing", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingMutation.RemoveListing {
        var listing: DeleteListingMutation.Listing? = null
        var errors: List<DeleteListingMutation.Error?>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    listing = `DeleteListingMutation_ResponseAdapter$Listing`.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // The chain reads an array that may be null and whose items may each be null,
                    // so the result type is List<Error?>?.
                    errors = `DeleteListingMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // filterNotNull drops null items but leaves a null list null: [{"message":
                    // "a"}, null] becomes a one-item list, and a missing errors key stays null.
                    return DeleteListingMutation.RemoveListing(listing, errors?.filterNotNull())
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingMutation.RemoveListing) {
        writer.name("listing")
        `DeleteListingMutation_ResponseAdapter$Listing`.obj(false).nullable().toJson(writer, customScalarAdapters, value.listing)
        writer.name("errors")
        `DeleteListingMutation_ResponseAdapter$Error`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
}
