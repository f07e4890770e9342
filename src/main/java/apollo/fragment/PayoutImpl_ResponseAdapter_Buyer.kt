/*
 * Reads and writes the single required "name" field of a payout buyer. Payout wraps it with
 * obj(false), which opens and closes the JSON object, so fromJson and toJson handle only the
 * fields inside it.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object PayoutImpl_ResponseAdapter_Buyer : Adapter<Payout.Buyer> {
  val RESPONSE_NAMES: List<String> = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payout.Buyer {
    var name: String? = null

    while (true) {
      // selectName gives 0 for "name" and any other result ends the loop. A repeated key
      // overwrites the value read earlier.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }

    return Payout.Buyer(
    name = name!!,

    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Payout.Buyer
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
