/*
 * Parses and writes the payload of the discount code removal mutation, which is just a required
 * list of user errors. Each array element is read as an object by the Error adapter through
 * obj(false) and list().
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveDiscountCodeMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


object `RemoveDiscountCodeMutation_ResponseAdapter$RemoveDiscountCode` : Adapter<RemoveDiscountCodeMutation.RemoveDiscountCode> {
  val RESPONSE_NAMES: List<String> = listOf("errors")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDiscountCodeMutation.RemoveDiscountCode {
    var errors: List<RemoveDiscountCodeMutation.Error>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errors = `RemoveDiscountCodeMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only an absent errors key fails via missingField. An empty array becomes an empty list and
    // is accepted.
    return RemoveDiscountCodeMutation.RemoveDiscountCode(
      errors = errors ?: missingField(reader, "errors")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveDiscountCodeMutation.RemoveDiscountCode) {
    writer.name("errors")
    // An empty list is still written as an empty JSON array.
    `RemoveDiscountCodeMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
  }
}
