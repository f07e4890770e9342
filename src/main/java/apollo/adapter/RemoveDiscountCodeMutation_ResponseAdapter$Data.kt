/*
 * Converts the response data of the discount code removal mutation between JSON and its model. The
 * single field is a nullable object handled by the RemoveDiscountCode adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveDiscountCodeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `RemoveDiscountCodeMutation_ResponseAdapter$Data` : Adapter<RemoveDiscountCodeMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("removeDiscountCode")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDiscountCodeMutation.Data {
    var removeDiscountCode: RemoveDiscountCodeMutation.RemoveDiscountCode? = null
    while(true) {
      // Any key order works. When no listed name remains, the index falls to the else branch and
      // the loop stops.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> removeDiscountCode = `RemoveDiscountCodeMutation_ResponseAdapter$RemoveDiscountCode`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null removeDiscountCode is kept as null rather than raising missingField.
    return RemoveDiscountCodeMutation.Data(removeDiscountCode)
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveDiscountCodeMutation.Data) {
    writer.name("removeDiscountCode")
    // The nested adapter writes only fields, so obj(false) emits the braces around them, and
    // nullable() writes null when the field is null.
    `RemoveDiscountCodeMutation_ResponseAdapter$RemoveDiscountCode`.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeDiscountCode)
  }
}
