/*
 * Converts a whole social post between JSON and SocialPost, delegating to the Message, Owner and
 * Reaction adapters for nested objects and to IDAdapters and JavaOffsetDateTimeAdapter for the id
 * and timestamps. fromJson fills one local per key as the keys arrive, in any order, then checks
 * the required ones; toJson writes the seven keys in RESPONSE_NAMES order. The nested adapters
 * write only their fields, so each is wrapped with obj(false) to supply the surrounding object.
 */
package apollo.fragment

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object `SocialPostImpl_ResponseAdapter$SocialPost` : Adapter<SocialPost> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "id", 
    "message", 
    "createdAt", 
    "publishedAt", 
    "updatedAt", 
    "owner", 
    "reactions"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPost {
    var id: ID? = null
    var message: SocialPost.Message? = null
    var createdAt: OffsetDateTime? = null
    var publishedAt: OffsetDateTime? = null
    var updatedAt: OffsetDateTime? = null
    var owner: SocialPost.Owner? = null
    var reactions: List<SocialPost.Reaction>? = null
    // selectName gives the key's index in RESPONSE_NAMES; a repeated key overwrites the earlier
    // value, and any result outside 0..6 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> message = `SocialPostImpl_ResponseAdapter$Message`.obj(false).fromJson(reader, customScalarAdapters)
        2 -> createdAt = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
        3 -> publishedAt =
            JavaOffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> updatedAt = JavaOffsetDateTimeAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        5 -> owner = `SocialPostImpl_ResponseAdapter$Owner`.obj(false).fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and passes each element through the Reaction adapter; an empty
        // array gives an empty list, not a missing field.
        6 -> reactions = `SocialPostImpl_ResponseAdapter$Reaction`.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // publishedAt and updatedAt skip missingField, so an absent key and a JSON null both give
    // null; every other field throws when absent.
    return SocialPost(
      id = id ?: missingField(reader, "id"),
      message = message ?: missingField(reader, "message"),
      createdAt = createdAt ?: missingField(reader, "createdAt"),
      publishedAt = publishedAt,
      updatedAt = updatedAt,
      owner = owner ?: missingField(reader, "owner"),
      reactions = reactions ?: missingField(reader, "reactions")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPost
  ) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("message")
    `SocialPostImpl_ResponseAdapter$Message`.obj(false).toJson(writer, customScalarAdapters, value.message)
    writer.name("createdAt")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("publishedAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedAt)
    writer.name("updatedAt")
    JavaOffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("owner")
    `SocialPostImpl_ResponseAdapter$Owner`.obj(false).toJson(writer, customScalarAdapters, value.owner)
    writer.name("reactions")
    // reactions is always written, and an empty list becomes an empty array.
    `SocialPostImpl_ResponseAdapter$Reaction`.obj(false).list().toJson(writer, customScalarAdapters,
        value.reactions)
  }
}
