/*
 * Reads and writes the message object of a post: fromJson picks out its one field by name and
 * builds SocialPost.Message, toJson writes it back, and the post adapter calls both through
 * obj(false).
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialPostImpl_ResponseAdapter$Message` : Adapter<SocialPost.Message> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPost.Message {
    var message: String? = null
    while (true) {
      // Index 0 matches the position of "message" in RESPONSE_NAMES; any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent message key leaves the variable null, so missingField throws instead of building
    // the object.
    return SocialPost.Message(
      message = message ?: missingField(reader, "message")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPost.Message
  ) {
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
