/*
 * Converts the eltaRio object to and from EltaRioData, which holds the single isEnabled flag.
 * fromJson reads only plain fields and never rewinds, so EventType's adapter wraps it with
 * obj(false) and nullable(). toJson writes just the isEnabled name and value and leaves the object
 * braces to that wrapper.
 */
package apollo.fragment

import apollo.fragment.EventType.EltaRioData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$EltaRio` : Adapter<EltaRioData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EltaRioData {
        var isEnabled: Boolean? = null
        // Keys other than isEnabled are skipped. A false value still counts as present, since only
        // null triggers missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing isEnabled goes to missingField. The whole eltaRio object may still be
        // null, through the nullable() wrapper at the call site.
        return EltaRioData(
            isEnabled = isEnabled ?: missingField(reader, "isEnabled")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EltaRioData) {
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }

    val RESPONSE_NAMES: List<String> = listOf("isEnabled")
}
