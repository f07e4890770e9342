/*
 * Reads and writes the profileUrl object, which carries a single required trackingUrl string.
 * Profile's adapter wraps it with obj(false), so the object braces are handled outside this code.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialViewerImpl_ResponseAdapter$ProfileUrl` : Adapter<SocialViewer.ProfileUrl> {
   val RESPONSE_NAMES: List<String> = listOf<String>(
         "trackingUrl"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialViewer.ProfileUrl {
      var trackingUrl: String? = null

      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> trackingUrl = StringAdapter.fromJson(reader, customScalarAdapters)

            else -> {
               // If the object ends without trackingUrl, missingField stops the read instead of
               // building a ProfileUrl. A repeated trackingUrl keeps the last value read.
               if (trackingUrl == null) {
                  missingField(reader, "trackingUrl")
               }

               return SocialViewer.ProfileUrl(trackingUrl)
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SocialViewer.ProfileUrl) {
      writer.name("trackingUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)

   }
}
