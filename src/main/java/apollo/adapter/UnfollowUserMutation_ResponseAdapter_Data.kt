/*
 * Converts the top-level data object of the unfollow mutation to and from
 * UnfollowUserMutation.Data, passing its single unfollowUser field to the payload adapter in both
 * directions. Neither method opens or closes a JSON object itself, so the caller must already have
 * the reader or writer positioned inside that object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UnfollowUserMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField


public object UnfollowUserMutation_ResponseAdapter_Data : Adapter<UnfollowUserMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "unfollowUser",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Data {
    var unfollowUser: UnfollowUserMutation.UnfollowUserPayload? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the payload object around the payload adapter without
        // buffering it, because nothing at this level rewinds.
        0 -> unfollowUser = UnfollowUserMutation_ResponseAdapter_UnfollowUser.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField never returns, so unfollowUser reaches the constructor as non-null.
    if(unfollowUser == null) {
      missingField(reader, "unfollowUser")
    }

    return UnfollowUserMutation.Data(
      unfollowUser = unfollowUser
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnfollowUserMutation.Data,
  ) {
        writer.name("unfollowUser")
        UnfollowUserMutation_ResponseAdapter_UnfollowUser.obj(false).toJson(writer, customScalarAdapters, value.unfollowUser)
  }
}
