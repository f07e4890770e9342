/*
 * Converts one DraftError.Action between JSON and the nested data class. fromJson reads label, url
 * and variant in any order until selectName gives an unmatched result. It then throws through
 * missingField if any of the three was never seen. toJson writes them back in that same order, and
 * the variant maps to ErrorActionStyle through Variant_ResponseAdapter. The DraftError adapter
 * wraps this adapter so that each array element's object is opened and closed around these calls.
 */
package apollo.fragment

import app.graphql.ErrorActionStyle
import apollo.type.adapter.Variant_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `DraftErrorImpl_ResponseAdapter$Action` : Adapter<DraftError.Action> {
    /**
     * List indexes double as the when branch numbers, so label is 0 and variant is 2.
     */
    val RESPONSE_NAMES = listOf("label", "url", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftError.Action {
        var label: String? = null
        var url: String? = null
        var variant: ErrorActionStyle? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> variant = Variant_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three properties are non-null, so any missing key ends parsing with an exception
        // rather than a partial Action.
        return DraftError.Action(
            label = label ?: missingField(reader, "label"),
            url = url ?: missingField(reader, "url"),
            variant = variant ?: missingField(reader, "variant")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftError.Action) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("variant")
        Variant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
}
