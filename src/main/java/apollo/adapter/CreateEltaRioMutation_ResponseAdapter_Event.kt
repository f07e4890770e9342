/*
 * Maps the event object inside eltaRio to CreateEltaRioMutation.Event2 and back. It has a required
 * id, read by idAdapter, and a required name, read by StringAdapter. Neither field is wrapped in
 * nullable(), and fromJson checks both after the read loop.
 */
package apollo.adapter

import assertions.MissingFieldErrors
import collections.ListUtils
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import java.io.IOException

public object CreateEltaRioMutation_ResponseAdapter_Event : Adapter<CreateEltaRioMutation.Event2> {
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEltaRioMutation.Event2 {
    var id: ID? = null
    var name: String? = null
    // The keys may arrive in either order. selectName maps "id" to 0 and "name" to 1, and any
    // other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = idAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateEltaRioMutation.Event2(
      id = id ?: MissingFieldErrors.missingField(reader, "id"),
      name = name ?: MissingFieldErrors.missingField(reader, "name")
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEltaRioMutation.Event2
  ) {
    // Both keys are always written, id first.
    writer.name("id")
    idAdapter.toJson(writer, customScalarAdapters, `value`.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
  }
}
