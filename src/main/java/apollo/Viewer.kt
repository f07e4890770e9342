/*
 * Converts the viewer object to and from its query model. Its single field, activeDraft, is passed
 * to the ActiveDraft adapter, which in turn reaches SellingPrice, SellingPriceSuggestion and the
 * individual price adapters. obj(false) is enough here because ActiveDraft never rewinds the
 * reader. A missing or null activeDraft yields a Viewer whose activeDraft is null.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Viewer: Adapter<GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer {
        var activeDraft: GetDraftSellingPriceSuggestionAndProfitSharingQuery.ActiveDraft? = null

        // Reading stops once selectName finds no further "activeDraft" key; unknown keys do not
        // end the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activeDraft = ActiveDraft.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer(
            activeDraft = activeDraft
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDraftSellingPriceSuggestionAndProfitSharingQuery.Viewer) {
        writer.name("activeDraft")
        // Writes the key even when activeDraft is null, emitting a JSON null through nullable().
        ActiveDraft.obj(false).nullable().toJson(writer, customScalarAdapters, value.activeDraft)
    }

    val RESPONSE_NAMES = listOf("activeDraft")
}
