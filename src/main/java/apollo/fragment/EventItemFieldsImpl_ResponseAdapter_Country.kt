/*
 * Reads and writes an event item's country object as its __typename plus a fragment value read
 * from the same JSON object. fromJson scans the object once for __typename, rewinds to the
 * object's start and lets the fragment adapter read the object again, so the reader must support
 * rewinding; the event item adapter wraps it with obj(true) for that reason.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EventItemFieldsImpl_ResponseAdapter_Country : Adapter<EventItemFields.Country> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            EventItemFields.Country {
        var _typename: String? = null
        var _country: Country? = null
        while(true) {
            // Only index 0 is kept; any other result from selectName ends the scan, and the
            // remaining fields are left to the fragment adapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The scan has consumed the object, so without rewinding the fragment adapter would start
        // where the scan stopped instead of at the first key.
        reader.rewind()
        _country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
        return EventItemFields.Country(
        	__typename = _typename ?: missingField(reader,"__typename"),
        	country = _country
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemFields.Country
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields go into the same JSON
        // object as __typename.
        `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
}
