/*
 * Converts TicketProvider fragments between JSON and objects. fromJson matches keys through
 * selectName and checks that all three fields arrived. toJson writes them back in the same order.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object TicketProviderImpl_ResponseAdapter {

  @Suppress("NAME_SHADOWING")
  object TicketProvider : Adapter<apollo.fragment.TicketProvider> {
      /**
       * A name's position in this list is its case number in fromJson.
       */
      val RESPONSE_NAMES: List<String> = listOf("id", "name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.TicketProvider {
      var id: ID? = null
        var name: String? = null
        var tag: String? = null

  loop@      while(true) {
          // Indices 0 to 2 fill a field. Any other result stops reading.
          when(reader.selectName(RESPONSE_NAMES)) {
              0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)

1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

2 -> tag = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
      }
              }

        // All three fields are required. missingField does not return, so the values below count
        // as non-null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }
        if (tag == null) {
            missingField(reader, "tag")
        }

          return apollo.fragment.TicketProvider(
            id = id,
                    name = name,
                    tag = tag
)
      }

    /**
     * Writes id, name and tag as name and value pairs, without opening or closing the object here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.TicketProvider) {
      writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
                  writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                  writer.name("tag")
            StringAdapter.toJson(writer, customScalarAdapters, value.tag)
        }
  }
}
