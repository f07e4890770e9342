/*
 * Decodes and encodes a listing made of an ID and the seller's profit share percentage. Reading
 * stores each known field in a nullable local, then builds the Listing. It fails if either field
 * is absent. Writing emits both fields in the same order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingProfitShareQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `GetListingProfitShareQuery_ResponseAdapter$Listing` : Adapter<GetListingProfitShareQuery.Listing> {
    /**
     * selectName returns an index into this list, so 0 means id and 1 means the percentage in the
     * when below.
     */
    val RESPONSE_NAMES = listOf("id", "profitSharePercentageForSeller")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingProfitShareQuery.Listing {
        var id: ID? = null
        var profitSharePercentageForSeller: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IDAdapters turns the JSON value into the ID type.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> profitSharePercentageForSeller = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so a field left null raises missingField's error, which names
        // that field.
        return GetListingProfitShareQuery.Listing(
            id = id ?: throw missingField(reader, "id"),
            profitSharePercentageForSeller = profitSharePercentageForSeller ?: throw missingField(reader, "profitSharePercentageForSeller")
        )
    }

    /**
     * No beginObject or endObject is written here, so the writer must already be inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingProfitShareQuery.Listing) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("profitSharePercentageForSeller")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.profitSharePercentageForSeller)
    }
}
