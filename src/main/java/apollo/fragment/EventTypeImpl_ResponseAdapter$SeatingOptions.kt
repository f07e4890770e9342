/*
 * Converts the required seatingOptions object of EventType to and from SeatingOptionsData.
 * fromJson takes __typename in one pass, rewinds and parses the full object with
 * SeatingOptionsImpl_ResponseAdapter.SeatingOptions. toJson writes __typename and then that
 * adapter's fields. EventType's adapter applies obj(true) without nullable(), matching the
 * non-null seatingOptions it fills.
 */
package apollo.fragment

import apollo.fragment.EventType.SeatingOptionsData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$SeatingOptions` : Adapter<SeatingOptionsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatingOptionsData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val seatingOptions = SeatingOptionsImpl_ResponseAdapter.SeatingOptions.fromJson(reader,
            customScalarAdapters)

        // __typename is checked only after the fragment has been parsed, so an error in the
        // fragment surfaces before a missing __typename does.
        return SeatingOptionsData(
            __typename = __typename ?: missingField(reader, "__typename"),
            seatingOptions = seatingOptions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeatingOptionsData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SeatingOptionsImpl_ResponseAdapter.SeatingOptions.toJson(writer, customScalarAdapters, value.seatingOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
