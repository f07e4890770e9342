package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

/**
 * Each suggested price is optional and buffered, since each price adapter rewinds to read the Money
 * fragment.
 */
object DraftImpl_ResponseAdapterSellingPriceSuggestion : Adapter<Draft.SellingPriceSuggestion> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.SellingPriceSuggestion {
        var _minimumSellingPrice: Draft.MinimumSellingPrice? = null
        var _maximumSellingPrice: Draft.MaximumSellingPrice? = null
        var _cheapestTicketAvailable: Draft.CheapestTicketAvailable? = null
        var _optimalSellingPrice: Draft.OptimalSellingPrice? = null
        var _faceValueTicketPrice: Draft.FaceValueTicketPrice? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _minimumSellingPrice = DraftImpl_ResponseAdapter.MinimumSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> _maximumSellingPrice = DraftImpl_ResponseAdapter_MaximumSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> _cheapestTicketAvailable = DraftImpl_ResponseAdapterCheapestTicketAvailable.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> _optimalSellingPrice = DraftImpl_ResponseAdapter.OptimalSellingPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> _faceValueTicketPrice = DraftImpl_ResponseAdapter_FaceValueTicketPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Draft.SellingPriceSuggestion(
                minimumSellingPrice = _minimumSellingPrice,
                maximumSellingPrice = _maximumSellingPrice,
                cheapestTicketAvailable = _cheapestTicketAvailable,
                optimalSellingPrice = _optimalSellingPrice,
                faceValueTicketPrice = _faceValueTicketPrice
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.SellingPriceSuggestion) {
        writer.name("minimumSellingPrice")
        DraftImpl_ResponseAdapter.MinimumSellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.minimumSellingPrice)
        writer.name("maximumSellingPrice")
        DraftImpl_ResponseAdapter_MaximumSellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.maximumSellingPrice)
        writer.name("cheapestTicketAvailable")
        DraftImpl_ResponseAdapterCheapestTicketAvailable.obj(true).nullable().toJson(writer, customScalarAdapters, value.cheapestTicketAvailable)
        writer.name("optimalSellingPrice")
        DraftImpl_ResponseAdapter.OptimalSellingPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.optimalSellingPrice)
        writer.name("faceValueTicketPrice")
        DraftImpl_ResponseAdapter_FaceValueTicketPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.faceValueTicketPrice)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "minimumSellingPrice",
        "maximumSellingPrice",
        "cheapestTicketAvailable",
        "optimalSellingPrice",
        "faceValueTicketPrice"
    )
}
