/*
 * Converts the changeDiscoveryByPhoneNumber result object between JSON and its model, which holds
 * an errors list and a viewer. fromJson reads the field names in whatever order they arrive and
 * hands each value to the Error or Viewer adapter. toJson writes both fields in a fixed order.
 * Neither method opens or closes the JSON object itself, so callers wrap this adapter with obj(),
 * as the Data adapter does.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDiscoveryByPhoneNumberMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$ChangeDiscoveryByPhoneNumber` : Adapter<ChangeDiscoveryByPhoneNumberMutation.ChangeDiscoveryByPhoneNumber> {
  /**
   * A name's position in this list is the index selectName returns, so 0 is errors and 1 is
   * viewer; reordering the list means changing the when branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf(*arrayOf("errors", "viewer"))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberMutation.ChangeDiscoveryByPhoneNumber {
    var errors: List<ChangeDiscoveryByPhoneNumberMutation.Error>? = null
    var viewer: ChangeDiscoveryByPhoneNumberMutation.Viewer? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> errors = `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Error`.obj(false).list().fromJson(reader, customScalarAdapters)
        1 -> viewer =
            `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty errors array still yields a non-null empty list and passes this check. Only a key
    // that never appeared leaves its variable null and makes missingField throw.
    return ChangeDiscoveryByPhoneNumberMutation.ChangeDiscoveryByPhoneNumber(
      errors = errors ?: missingField(reader, "errors"),
      viewer = viewer ?: missingField(reader, "viewer")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDiscoveryByPhoneNumberMutation.ChangeDiscoveryByPhoneNumber
  ) {
    writer.name("errors")
    `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Error`.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    writer.name("viewer")
    `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
  }
}
