/*
 * Decodes and encodes the listing object returned by the listing-deletion mutation, which has two
 * required fields: an id read through IDAdapters and a status read through
 * ListingStatus_ResponseAdapter. Keys may arrive in either order, because each index from
 * selectName fills its own variable and the object is built only once selectName returns something
 * other than 0 or 1.
 */
package apollo.adapter

import app.graphql.ListingStatus
import com.apollographql.apollo.api.json.JsonWriter
import apollo.DeleteListingMutation
import apollo.type.adapter.ListingStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `DeleteListingMutation_ResponseAdapter$Listing` : Adapter<DeleteListingMutation.Listing> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteListingMutation.Listing {
        var id: ID? = null
        var status: ListingStatus? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = IDAdapters.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    status = ListingStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Checks run in field order, so {"status": ...} alone fails on "id" and {"id":
                    // ...} alone fails on "status"; a Listing is returned from inside the loop
                    // only when both are set.
                    if (id == null) {
                        missingField(reader, "id")
                        throw NullPointerException()
                    } else if (status == null) {
                        missingField(reader, "status")
                        throw NullPointerException()
                    } else {
                        return DeleteListingMutation.Listing(id, status)
                    }
                }
            }
        }
    }

    /**
     * Fields are written in the order id, then status, which is the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteListingMutation.Listing) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        ListingStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
