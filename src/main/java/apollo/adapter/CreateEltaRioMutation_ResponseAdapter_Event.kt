package apollo.adapter

import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * The event a ticket alert refers to. Both id and name are required.
 */
public object CreateEltaRioMutation_ResponseAdapter_Event : Adapter<CreateEltaRioMutation.Event2> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEltaRioMutation.Event2 {
    var id: ID? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // IDAdapters converts between the JSON value and ID, and toJson uses the same adapter for
        // the reverse direction.
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each unread field goes to missingField under its own key, so the reported name is the one
    // that was absent.
    return CreateEltaRioMutation.Event2(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEltaRioMutation.Event2
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
  }
}
