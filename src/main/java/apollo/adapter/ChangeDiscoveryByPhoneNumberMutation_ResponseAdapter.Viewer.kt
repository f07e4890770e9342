/*
 * Converts the viewer object, whose only field, social, may be null. Social is read and written
 * through the Social adapter wrapped as obj(true).nullable(). The buffered object lets Social
 * rewind, and nullable maps a JSON null to a null property.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.ChangeDiscoveryByPhoneNumberMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Viewer` : Adapter<ChangeDiscoveryByPhoneNumberMutation.Viewer> {
  val RESPONSE_NAMES: List<String> = listOf("social")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeDiscoveryByPhoneNumberMutation.Viewer {
    var social: ChangeDiscoveryByPhoneNumberMutation.Social? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> social = `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Social`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No missingField check is made here, so both an absent social key and a JSON null leave
    // social null.
    return ChangeDiscoveryByPhoneNumberMutation.Viewer(
      social = social
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeDiscoveryByPhoneNumberMutation.Viewer
  ) {
    writer.name("social")
    `ChangeDiscoveryByPhoneNumberMutation_ResponseAdapter$Social`.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
  }
}
