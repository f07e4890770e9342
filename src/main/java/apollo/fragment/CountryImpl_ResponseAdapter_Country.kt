/*
 * Converts a Country fragment between JSON and the data class. fromJson reads fields in whatever
 * order the reader reports them and passes each one to the adapter for its type. It builds Country
 * only after the loop ends. toJson writes the same two names in a fixed order. Neither method
 * opens or closes the enclosing object, so that has to be done around these calls.
 */
package apollo.fragment

import app.graphql.CountryCode
import apollo.type.adapter.CountryCode_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `CountryImpl_ResponseAdapter$Country` : Adapter<Country> {
    /**
     * Each position in this list is the branch number used in fromJson, so reordering it means
     * renumbering the when cases.
     */
    val RESPONSE_NAMES = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
        var code: CountryCode? = null
        var name: String? = null
        while(true) {
            // A repeated key overwrites the earlier value, and any result other than 0 or 1 stops
            // reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = CountryCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a key that was never seen leaves its local null, and
        // missingField then throws instead of returning.
        return Country(
            code = code ?: missingField(reader, "code"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
        writer.name("code")
        CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
