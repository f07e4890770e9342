/*
 * Converts the JSON object of a social profile tile into a SocialProfileTileInfo value and writes
 * such a value back out as JSON fields. fromJson takes fields in whatever order the reader yields
 * them and matches each against RESPONSE_NAMES. Once no further listed name is found, it checks
 * the required fields and builds the result. toJson writes all nine fields in the fixed list
 * order. Neither method opens or closes the JSON object, so a caller wrapping this adapter must do
 * that around it.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `SocialProfileTileInfoImpl_ResponseAdapter$SocialProfileTileInfo` : Adapter<SocialProfileTileInfo> {
   /**
    * The position of each name is the index that selectName returns, so this order must match the
    * when branches in fromJson. For example, "lastName" sits at index 3 and is read by branch 3.
    */
   val RESPONSE_NAMES: List<String> = listOf<String>(
         "username", "avatarBig", "firstName", "lastName", "followRequestSentByViewer", "followRequestSentToViewer",
         "isBlockedByViewer", "isFollowedByViewer", "isFollowingViewer"
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialProfileTileInfo {
      // Every field starts as null so the end-of-object checks can tell which ones never appeared.
      // A field repeated in the input simply overwrites the earlier value.
      var username: String? = null

      var avatarBig: String? = null

      var firstName: String? = null

      var lastName: String? = null

      var followRequestSentByViewer: Boolean? = null

      var followRequestSentToViewer: Boolean? = null

      var isBlockedByViewer: Boolean? = null

      var isFollowedByViewer: Boolean? = null

      var isFollowingViewer: Boolean? = null

      while (true) {
         when(reader.selectName(RESPONSE_NAMES)) {
            0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> avatarBig = StringAdapter.fromJson(reader, customScalarAdapters)

            2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)

            // lastName is the only field read with the nullable adapter and the only one not
            // checked below, so a JSON null or an absent key leaves it null in the result.
            3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

            4 -> followRequestSentByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)

            5 -> followRequestSentToViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)

            6 -> isBlockedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)

            7 -> isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)

            8 -> isFollowingViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)

            else -> {
               // This branch is reached when selectName reports no further listed name.
               // missingField is called for each required field that is still null and ends the
               // read. Because its return type lets the compiler treat the variable as non-null
               // afterwards, the constructor call below accepts plain Strings and Booleans.
               if (username == null) {
                  missingField(reader, "username")
               }

               if (avatarBig == null) {
                  missingField(reader, "avatarBig")
               }

               if (firstName == null) {
                  missingField(reader, "firstName")
               }

               if (followRequestSentByViewer == null) {
                  missingField(reader, "followRequestSentByViewer")
               }

               if (followRequestSentToViewer == null) {
                  missingField(reader, "followRequestSentToViewer")
               }

               if (isBlockedByViewer == null) {
                  missingField(reader, "isBlockedByViewer")
               }

               if (isFollowedByViewer == null) {
                  missingField(reader, "isFollowedByViewer")
               }

               if (isFollowingViewer == null) {
                  missingField(reader, "isFollowingViewer")
               }

               return SocialProfileTileInfo(username, avatarBig, firstName, lastName, followRequestSentByViewer,
                     followRequestSentToViewer, isBlockedByViewer, isFollowedByViewer, isFollowingViewer)
            }
         }
      }
   }

   /**
    * Uses the same adapter for each field as fromJson, writing the names in RESPONSE_NAMES order.
    * lastName may be written as a JSON null.
    */
   override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: SocialProfileTileInfo
   ) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarBig")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarBig)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("followRequestSentByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.followRequestSentByViewer)

      writer.name("followRequestSentToViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.followRequestSentToViewer)

      writer.name("isBlockedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlockedByViewer)

      writer.name("isFollowedByViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)

      writer.name("isFollowingViewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingViewer)
   }
}
