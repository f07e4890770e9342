/*
 * Reads and writes the optional organizerProduct object of EventType as OrganizerProductData,
 * splitting it into its __typename and an organizerProduct fragment value. fromJson scans for
 * __typename, then rewind() restarts at the first key so
 * OrganizerProductImpl_ResponseAdapter.OrganizerProduct can parse the object in full. EventType's
 * adapter wraps this one with obj(true) and nullable(), so a JSON null never reaches fromJson.
 */
package apollo.fragment

import apollo.fragment.EventType.OrganizerProductData

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `EventTypeImpl_ResponseAdapter$OrganizerProduct` : Adapter<OrganizerProductData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizerProductData {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again with the fragment's adapter
        reader.rewind()
        val organizerProduct = OrganizerProductImpl_ResponseAdapter.OrganizerProduct.fromJson(reader,
            customScalarAdapters)

        return OrganizerProductData(
            __typename = __typename ?: missingField(reader, "__typename"),
            organizerProduct = organizerProduct
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OrganizerProductData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields follow __typename in the same object. This adapter writes no braces
        // and leaves them to the caller's obj() wrapper.
        OrganizerProductImpl_ResponseAdapter.OrganizerProduct.toJson(writer, customScalarAdapters,
            value.organizerProduct)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
