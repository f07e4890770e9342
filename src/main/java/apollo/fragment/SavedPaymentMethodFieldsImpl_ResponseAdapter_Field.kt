/*
 * Converts one name/value entry of a saved payment method between JSON and Field2. fromJson reads
 * from inside the entry's object, keeps whichever of name and value it sees, and fails through
 * missingField if either is absent. toJson writes both pairs and leaves the object braces to the
 * caller; the obj wrapper used by the SavedPaymentMethodFields adapter supplies them.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object SavedPaymentMethodFieldsImpl_ResponseAdapter_Field : Adapter<SavedPaymentMethodFields.Field2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedPaymentMethodFields.Field2 {
    var name: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both strings are required, so an entry lacking either one stops the whole parse.
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (value == null) {
      missingField(reader, "value")
      throw NullPointerException()
    }
    return SavedPaymentMethodFields.Field2(name, value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedPaymentMethodFields.Field2,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }
