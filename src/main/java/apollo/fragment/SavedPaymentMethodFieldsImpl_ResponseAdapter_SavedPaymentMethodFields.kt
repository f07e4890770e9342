/*
 * Converts SavedPaymentMethodFields to and from a JSON object with five keys. fromJson fills one
 * local per key by its RESPONSE_NAMES index and hands the fields array to the Field adapter,
 * wrapped for objects and lists. It then checks the required values before building the result.
 * toJson writes the five pairs in list order, so the Field adapter must read and write only a
 * single entry's contents.
 */
package apollo.fragment

import app.graphql.FormFieldNameEnum

import com.apollographql.apollo.api.json.JsonWriter
import apollo.type.adapter.PaymentMethodName_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SavedPaymentMethodFieldsImpl_ResponseAdapter_SavedPaymentMethodFields :
    Adapter<SavedPaymentMethodFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedPaymentMethodFields {
    var name: FormFieldNameEnum? = null
    var label: String? = null
    // description is the one optional field: it stays null when its key is absent and is never
    // checked.
    var description: String? = null
    var supportsOffSessionPayments: Boolean? = null
    var fields: List<SavedPaymentMethodFields.Field2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = PaymentMethodName_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> supportsOffSessionPayments = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj wraps each element so the Field adapter sees it inside its own JSON object, and list
        // reads the surrounding array; an empty array gives an empty list.
        4 -> fields = SavedPaymentMethodFieldsImpl_ResponseAdapter_Field.obj(false).list()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name, label, supportsOffSessionPayments and fields are required; if any one is absent,
    // missingField stops the parse.
    if (name == null) {
      missingField(reader, "name")
      throw NullPointerException()
    }
    if (label == null) {
      missingField(reader, "label")
      throw NullPointerException()
    }
    if (supportsOffSessionPayments == null) {
      missingField(reader, "supportsOffSessionPayments")
      throw NullPointerException()
    }
    val supportsOffSessionPayments_not_null = supportsOffSessionPayments
    if (fields == null) {
      missingField(reader, "fields")
      throw NullPointerException()
    }
    return SavedPaymentMethodFields(name, label, description, supportsOffSessionPayments_not_null,
        fields)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedPaymentMethodFields,
  ) {
    writer.name("name")
    PaymentMethodName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("description")
    // A null description is still written under its name through the nullable adapter rather than
    // skipped.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("supportsOffSessionPayments")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.supportsOffSessionPayments)
    writer.name("fields")
    SavedPaymentMethodFieldsImpl_ResponseAdapter_Field.obj(false).list().toJson(writer,
        customScalarAdapters, value.fields)
  }

  /**
   * The order of these five names fixes the when indices.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "label", "description",
      "supportsOffSessionPayments", "fields")
  }
