/*
 * Reads and writes Draft.BundledTickets, which pairs a __typename with a value that
 * BundledTicketsImpl_ResponseAdapter.BundledTickets reads from the same JSON object. fromJson
 * passes over the object twice: first for __typename, then, after a rewind, through the fragment
 * adapter, so the reader must be able to rewind. toJson writes __typename and lets the fragment
 * adapter add its own fields alongside it.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapterBundledTickets : Adapter<Draft.BundledTickets> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.BundledTickets {
        var _typename: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The first pass ends past the object's last name, so without this rewind the fragment
        // adapter would see no fields.
        reader.rewind()
        // Read the fragment's fields again from the start of the same object
        val bundledTickets0 = BundledTicketsImpl_ResponseAdapter.BundledTickets.fromJson(reader, customScalarAdapters)
        return Draft.BundledTickets(
                __typename = _typename ?: missingField(reader, "__typename"),
                bundledTickets = bundledTickets0
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.BundledTickets) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BundledTicketsImpl_ResponseAdapter.BundledTickets.toJson(writer, customScalarAdapters, value.bundledTickets)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
