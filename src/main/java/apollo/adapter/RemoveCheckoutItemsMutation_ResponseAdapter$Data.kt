/*
 * Maps the response data of the checkout item removal mutation to and from JSON. Its one nullable
 * field holds an object that the RemoveCheckoutItems adapter reads and writes.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveCheckoutItemsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `RemoveCheckoutItemsMutation_ResponseAdapter$Data` : Adapter<RemoveCheckoutItemsMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("removeCheckoutItems")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCheckoutItemsMutation.Data {
    var removeCheckoutItems: RemoveCheckoutItemsMutation.RemoveCheckoutItems? = null
    while(true) {
      // Keys can arrive in any order. Once no listed name is left, the returned index matches no
      // branch and the loop ends.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the surrounding braces without buffering, and nullable() lets a JSON
        // null through as null.
        0 -> removeCheckoutItems = `RemoveCheckoutItemsMutation_ResponseAdapter$RemoveCheckoutItems`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null key is not an error here: the field simply stays null.
    return RemoveCheckoutItemsMutation.Data(removeCheckoutItems)
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveCheckoutItemsMutation.Data) {
    writer.name("removeCheckoutItems")
    `RemoveCheckoutItemsMutation_ResponseAdapter$RemoveCheckoutItems`.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeCheckoutItems)
  }
}
