/*
 * Converts the viewer's JSON object into a SocialViewer and back: three required scalars plus a
 * nested profile object. fromJson fills the four slots as names arrive, then rejects the object if
 * any slot is still missing. toJson emits the same four names in list order and delegates profile
 * to the Profile adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialViewerImpl_ResponseAdapter$SocialViewer` : Adapter<SocialViewer> {
   val RESPONSE_NAMES: List<String> = listOf<String>(
         "username", "allowDiscoveryByPhoneNumber", "autoAcceptFollowRequestsFromFollowing", "profile"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialViewer {
      var username: String? = null

      var allowDiscoveryByPhoneNumber: Boolean? = null

      var autoAcceptFollowRequestsFromFollowing: Boolean? = null

      var profile: SocialViewer.Profile? = null

      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> allowDiscoveryByPhoneNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)

            2 -> autoAcceptFollowRequestsFromFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)

            // profile is read through obj(true), which buffers the nested object. The Profile
            // adapter depends on that buffering because it rewinds to re-read the object for its
            // SocialProfile fragment.
            3 -> profile = `SocialViewerImpl_ResponseAdapter$Profile`.obj(true).fromJson(reader, customScalarAdapters)

            else -> {
               // All four fields are required, so any null left here ends the read through
               // missingField. This also lets the compiler pass them to the constructor as
               // non-null.
               if (username == null) {
                  missingField(reader, "username")
               }

               if (allowDiscoveryByPhoneNumber == null) {
                  missingField(reader, "allowDiscoveryByPhoneNumber")
               }

               if (autoAcceptFollowRequestsFromFollowing == null) {
                  missingField(reader, "autoAcceptFollowRequestsFromFollowing")
               }

               if (profile == null) {
                  missingField(reader, "profile")
               }

               return SocialViewer(username, allowDiscoveryByPhoneNumber, autoAcceptFollowRequestsFromFollowing,
                     profile)
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SocialViewer) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("allowDiscoveryByPhoneNumber")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowDiscoveryByPhoneNumber)

      writer.name("autoAcceptFollowRequestsFromFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoAcceptFollowRequestsFromFollowing)

      writer.name("profile")
      // The write also uses obj(true), matching the read side. The Profile adapter appends the
      // fragment's fields inside this nested object.
      `SocialViewerImpl_ResponseAdapter$Profile`.obj(true).toJson(writer, customScalarAdapters, value.profile)
   }
}
