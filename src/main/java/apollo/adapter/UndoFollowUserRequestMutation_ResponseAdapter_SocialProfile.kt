/*
 * Decodes the optional socialProfile object in two passes: it first reads __typename, then rewinds
 * and lets the SocialProfile fragment adapter read the same object again. UndoFollowUserRequest
 * wraps this adapter in obj(true).nullable(), so the object is buffered before the rewind, and a
 * JSON null never reaches this code. Writing puts the typename and the fragment fields into one
 * object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.UndoFollowUserRequestMutation
import apollo.fragment.SocialProfileImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `UndoFollowUserRequestMutation_ResponseAdapter$SocialProfile` : Adapter<UndoFollowUserRequestMutation.SocialProfile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoFollowUserRequestMutation.SocialProfile {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter reads from the start of the buffered object, so both passes see the
      // same keys.
      val socialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField throw, even when the fragment read succeeded.
      return UndoFollowUserRequestMutation.SocialProfile(
        __typename = typename ?: missingField(reader, RESPONSE_NAMES[0]),
        socialProfile = socialProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoFollowUserRequestMutation.SocialProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written unnamed, directly after __typename, inside the enclosing
      // object.
      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
