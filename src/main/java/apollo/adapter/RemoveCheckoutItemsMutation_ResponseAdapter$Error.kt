/*
 * Reads and writes one user error entry of the checkout item removal mutation: a code parsed by
 * the UserErrorCode adapter and a message string. Parsing collects both fields in either order and
 * then requires each one. Writing emits the two name-value pairs without braces, because the
 * caller's obj wrapper supplies them.
 */
package apollo.adapter

import app.graphql.UserErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveCheckoutItemsMutation
import apollo.type.adapter.UserErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object `RemoveCheckoutItemsMutation_ResponseAdapter$Error` : Adapter<RemoveCheckoutItemsMutation.Error> {
  val RESPONSE_NAMES: List<String> = listOf("code", "message")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCheckoutItemsMutation.Error {
    var code: UserErrorCode? = null
    var message: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = UserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never arrived leaves its variable null, and missingField then fails the whole
    // parse, naming that key. An entry with only a message is therefore rejected.
    return RemoveCheckoutItemsMutation.Error(
      code = code ?: missingField(reader, "code"),
      message = message ?: missingField(reader, "message")
    )
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveCheckoutItemsMutation.Error) {
    writer.name("code")
    UserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
