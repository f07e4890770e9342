/*
 * Converts the top-level data of the phone-number discovery mutation, whose single required field
 * goes through the ChangeDiscoveryByPhoneNumber adapter. That adapter is wrapped in obj(false),
 * which opens and closes the nested JSON object around its field handling. fromJson loops until
 * selectName yields no listed name, then requires that the field was seen.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDiscoveryByPhoneNumberMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Data` : Adapter<ChangeDiscoveryByPhoneNumberMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changeDiscoveryByPhoneNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberMutation.Data {
    var changeDiscoveryByPhoneNumber: ChangeDiscoveryByPhoneNumberMutation.ChangeDiscoveryByPhoneNumber? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeDiscoveryByPhoneNumber =
            `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$ChangeDiscoveryByPhoneNumber`.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key appears twice, the later object overwrites the earlier one; if it never appears,
    // missingField throws instead of returning a Data.
    return ChangeDiscoveryByPhoneNumberMutation.Data(
      changeDiscoveryByPhoneNumber = changeDiscoveryByPhoneNumber ?: missingField(reader,
          "changeDiscoveryByPhoneNumber")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDiscoveryByPhoneNumberMutation.Data
  ) {
    writer.name("changeDiscoveryByPhoneNumber")
    `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$ChangeDiscoveryByPhoneNumber`.obj(false).toJson(writer,
        customScalarAdapters, value.changeDiscoveryByPhoneNumber)
  }
}
