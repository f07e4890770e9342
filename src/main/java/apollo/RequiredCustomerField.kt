/*
 * Converts one required customer field of the checkout query between JSON and its model, reading
 * id, label and type in any key order and writing them back in that fixed order. Parsing gathers
 * each value into a nullable local, then fails through missingField if any of the three is still
 * unset.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.OrganizerCustomerFieldType2 as OrganizerCustomerFieldType
import apollo.GetOrganizerProductForCheckoutQuery
import apollo.type.adapter.OrganizerCustomerFieldType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$RequiredCustomerField` : Adapter<GetOrganizerProductForCheckoutQuery.RequiredCustomerField> {
  /**
   * Each position here selects a when branch in fromJson (0 is id, 1 is label, 2 is type), so
   * reordering this list means reordering those branches too.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "label", "type")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetOrganizerProductForCheckoutQuery.RequiredCustomerField {
    var id: ID? = null
    var label: String? = null
    var type: OrganizerCustomerFieldType? = null
    // A repeated key overwrites the earlier value; the loop stops once selectName returns an index
    // other than 0, 1 or 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> type = OrganizerCustomerFieldType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }
    if (label == null) {
      missingField(reader, "label")
      throw NullPointerException()
    }
    if (type == null) {
      missingField(reader, "type")
      throw NullPointerException()
    }
    return GetOrganizerProductForCheckoutQuery.RequiredCustomerField(
      id = id,
      label = label,
      type = type
    )
  }

  /**
   * Only names and values are written, with no object braces, so the caller must already have
   * opened the enclosing object.
   */
  override public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.RequiredCustomerField) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("type")
    OrganizerCustomerFieldType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
