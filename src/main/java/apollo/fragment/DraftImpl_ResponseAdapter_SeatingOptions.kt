package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Combines this object's __typename with the SeatingOptions fragment, whose fields sit in the same JSON
 * object rather than a nested one.
 */
object DraftImpl_ResponseAdapter_SeatingOptions : Adapter<Draft.SeatingOptions> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.SeatingOptions {
        var _typename: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment's fields again from the start of the same (buffered) object
        reader.rewind()
        val seatingOptions0 = SeatingOptionsImpl_ResponseAdapter.SeatingOptions.fromJson(reader, customScalarAdapters)
        return Draft.SeatingOptions(
                __typename = _typename ?: missingField(reader, "__typename"),
                seatingOptions = seatingOptions0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.SeatingOptions) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SeatingOptionsImpl_ResponseAdapter.SeatingOptions.toJson(writer, customScalarAdapters, value.seatingOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
