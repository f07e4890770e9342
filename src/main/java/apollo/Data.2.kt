package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Root adapter for the query's data. Viewer is nullable, so its absence yields Data with a null
 * viewer.
 */
object Data: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data {
        var viewer: GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer2? = null

        while (true) {
            // Index 0 is "viewer" in RESPONSE_NAMES; anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unbuffered, as Viewer never rewinds the reader.
                0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data(
            viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.Data) {
        writer.name("viewer")
        Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES = listOf("viewer")
}
