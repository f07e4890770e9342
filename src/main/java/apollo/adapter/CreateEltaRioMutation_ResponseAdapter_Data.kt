/*
 * Turns the mutation's top-level data object into CreateEltaRioMutation.Data and back, handling
 * its single createEltaRio key. Both directions hand the nested payload to
 * CreateEltaRioMutation_ResponseAdapter_CreateEltaRio through obj(false).nullable(), so that
 * adapter sees only the payload's fields while the wrappers add the braces and the null handling.
 * Reading and writing are independent, and neither keeps state between calls.
 */
package apollo.adapter

import lists.ListFactory
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import json.JsonWriter
import java.io.IOException

public object CreateEltaRioMutation_ResponseAdapter_Data :
    Adapter<CreateEltaRioMutation.Data> {
  val RESPONSE_NAMES: List<String> = ListFactory.listOf("createEltaRio")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateEltaRioMutation.Data {
    var createEltaRio: CreateEltaRioMutation.CreateEltaRio? = null

    while (true) {
      // selectName gives 0 for "createEltaRio", and any other result ends the loop, so that key is
      // the only field this reads.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createEltaRio =
            CreateEltaRioMutation_ResponseAdapter_CreateEltaRio.obj(false)
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // createEltaRio is nullable, so Data is built even when the key is absent.
    return CreateEltaRioMutation.Data(
        createEltaRio = createEltaRio
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateEltaRioMutation.Data
  ) {
    // The key is always written; a null createEltaRio is emitted as an explicit null rather
    // than omitted.
    writer.name("createEltaRio")
    CreateEltaRioMutation_ResponseAdapter_CreateEltaRio.obj(false)
        .nullable().toJson(writer, customScalarAdapters, `value`.createEltaRio)
  }
}
