/*
 * Converts the object holding only isEnabled between JSON and Event.EltaRio2. fromJson collects
 * the value while selectName keeps returning index 0, then insists it was present. toJson writes
 * the one field into an object the caller has already begun.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_EltaRio : Adapter<Event.EltaRio2> {
    val RESPONSE_NAMES = listOf(
            "isEnabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.EltaRio2 {
        var isEnabled: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any index other than 0, such as the -1 returned once no listed name is left,
                // ends the loop through the else branch.
                0 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField returns Nothing by throwing, so an absent isEnabled never reaches the
        // constructor, and the local is smart-cast to non-null below.
        if (isEnabled == null) missingField(reader, "isEnabled")

        return Event.EltaRio2(
                isEnabled = isEnabled
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.EltaRio2) {
        writer.name("isEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    }
}
