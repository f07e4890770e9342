/*
 * Reads and writes the profile object of a SocialViewer, combining two fields of its own with the
 * fields of the SocialProfile fragment taken from the same JSON object. fromJson first collects
 * __typename and profileUrl, then rewinds and hands the whole object to the fragment adapter.
 * toJson writes the fragment's fields into the same object after its own two fields.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialViewerImpl_ResponseAdapter$Profile` : Adapter<SocialViewer.Profile> {
   val RESPONSE_NAMES: List<String> = listOf<String>(
         "__typename", "profileUrl"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialViewer.Profile {
      var __typename: String? = null

      var profileUrl: SocialViewer.ProfileUrl? = null

      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> profileUrl = `SocialViewerImpl_ResponseAdapter$ProfileUrl`.obj(false).fromJson(reader,
                  customScalarAdapters)

            else -> {
               // Rewinding returns to the start of this object so the fragment adapter can select
               // its own names from it. This needs a buffered reader, which the parent adapter
               // provides through obj(true).
               reader.rewind()
               val socialProfile: SocialProfile = SocialProfileImpl_ResponseAdapter.SocialProfile.fromJson(reader,
                     customScalarAdapters)
               if (__typename == null) {
                  missingField(reader, "__typename")
               }

               if (profileUrl == null) {
                  missingField(reader, "profileUrl")
               }

               return SocialViewer.Profile(__typename, profileUrl, socialProfile)
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SocialViewer.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("profileUrl")
      `SocialViewerImpl_ResponseAdapter$ProfileUrl`.obj(false).toJson(writer, customScalarAdapters, value.profileUrl)

      SocialProfileImpl_ResponseAdapter.SocialProfile.toJson(writer, customScalarAdapters, value.socialProfile)
   }
}
