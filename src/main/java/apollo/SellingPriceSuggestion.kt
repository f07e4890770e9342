/*
 * Converts the sellingPriceSuggestion object to and from its query model by passing each of five
 * price fields to the adapter of the same name. Each price is wrapped in nullable() and obj(true).
 * nullable() maps a JSON null to a Kotlin null. Buffering is required because each of those five
 * adapters rewinds the reader to re-read its object for the Money fragment. ActiveDraft reads this
 * object itself with obj(false), so only the nested price objects are buffered.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SellingPriceSuggestion: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPriceSuggestion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPriceSuggestion {
        // All five start null, so a price key missing from the response yields null rather than an
        // error. This differs from the __typename check inside each price adapter.
        var minimumSellingPrice: GetDraftSellingPriceSuggestionAndProfitSharingQuery.MinimumSellingPrice? =
            null
        var maximumSellingPrice: GetDraftSellingPriceSuggestionAndProfitSharingQuery.MaximumSellingPrice? =
            null
        var cheapestTicketAvailable: GetDraftSellingPriceSuggestionAndProfitSharingQuery.CheapestTicketAvailable? =
            null
        var optimalSellingPrice: GetDraftSellingPriceSuggestionAndProfitSharingQuery.OptimalSellingPrice? =
            null
        var faceValueTicketPrice: GetDraftSellingPriceSuggestionAndProfitSharingQuery.FaceValueTicketPrice? =
            null

        // Each pass asks selectName for the next listed key and dispatches on its index. For
        // example, the key "optimalSellingPrice" gives 3 and fills optimalSellingPrice. A key that
        // appears twice overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minimumSellingPrice =
                    MinimumSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> maximumSellingPrice =
                    MaximumSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> cheapestTicketAvailable = CheapestTicketAvailable.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)
                3 -> optimalSellingPrice =
                    OptimalSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> faceValueTicketPrice =
                    FaceValueTicketPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPriceSuggestion(
            minimumSellingPrice = minimumSellingPrice,
            maximumSellingPrice = maximumSellingPrice,
            cheapestTicketAvailable = cheapestTicketAvailable,
            optimalSellingPrice = optimalSellingPrice,
            faceValueTicketPrice = faceValueTicketPrice
        )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order and emits null for absent values instead of
     * omitting the key. It uses the same obj(true) wrapping as reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.SellingPriceSuggestion) {
        writer.name("minimumSellingPrice")
        MinimumSellingPrice.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.minimumSellingPrice
        )

        writer.name("maximumSellingPrice")
        MaximumSellingPrice.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.maximumSellingPrice
        )

        writer.name("cheapestTicketAvailable")
        CheapestTicketAvailable.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.cheapestTicketAvailable
        )

        writer.name("optimalSellingPrice")
        OptimalSellingPrice.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.optimalSellingPrice
        )

        writer.name("faceValueTicketPrice")
        FaceValueTicketPrice.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.faceValueTicketPrice
        )
    }

    /**
     * Positions 0 to 4 must match the branches of the when in fromJson; reordering one without the
     * other would fill the wrong field.
     */
    val RESPONSE_NAMES =
        listOf("minimumSellingPrice", "maximumSellingPrice", "cheapestTicketAvailable", "optimalSellingPrice", "faceValueTicketPrice")
}
