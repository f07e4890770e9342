/*
 * Reads and writes Draft.City, an object holding a single required name string. toJson emits only
 * the name/value pair and leaves opening and closing the enclosing JSON object to whoever wraps
 * this adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object DraftImpl_ResponseAdapterCity : Adapter<Draft.City> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Draft.City {
        var _name: String? = null
        loop@while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If no name key appeared, missingField throws instead of a City being built with a null
        // name.
        return Draft.City(
                name = _name ?: missingField(reader, "name")
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Draft.City) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )
}
