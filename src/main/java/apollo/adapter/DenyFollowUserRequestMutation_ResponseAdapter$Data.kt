/*
 * Converts the top-level response data of the deny-follow-request mutation between JSON and
 * DenyFollowUserRequestMutation.Data, handing the single nested object to the
 * DenyFollowUserRequest adapter both when reading and when writing.
 */
package apollo.adapter


import com.apollographql.apollo.api.json.JsonWriter
import apollo.DenyFollowUserRequestMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `DenyFollowUserRequestMutation_ResponseAdapter$Data` : Adapter<DenyFollowUserRequestMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("denyFollowUserRequest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DenyFollowUserRequestMutation.Data {
    var _denyFollowUserRequest: DenyFollowUserRequestMutation.DenyFollowUserRequest? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the nested adapter unbuffered, since that adapter never rewinds; if the
        // key appears twice, the later value overwrites the earlier one.
        0 -> _denyFollowUserRequest = `DenyFollowUserRequestMutation_ResponseAdapter$DenyFollowUserRequest`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the key never appeared, missingField throws instead of Data being
    // built with a null.
    return DenyFollowUserRequestMutation.Data(
      denyFollowUserRequest = _denyFollowUserRequest ?: missingField(reader, "denyFollowUserRequest")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DenyFollowUserRequestMutation.Data) {
    writer.name("denyFollowUserRequest")
    `DenyFollowUserRequestMutation_ResponseAdapter$DenyFollowUserRequest`.obj(false).toJson(writer, customScalarAdapters, value.denyFollowUserRequest)
  }
}
