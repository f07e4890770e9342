/*
 * Reads and writes the viewer object of the terms query, whose single required field is a Boolean
 * telling whether the latest terms and privacy policy were agreed to.
 */
package apollo.adapter

import apollo.GetTermsAgreedQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetTermsAgreedQuery_ResponseAdapter$Viewer` : Adapter<GetTermsAgreedQuery.Viewer> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermsAgreedQuery.Viewer {
      var hasAgreedToLatestTermsAndPrivacyPolicy: Boolean? = null
      while (true) {
         // Index 0 matches the only entry of RESPONSE_NAMES; if the key appears twice, the later
         // value wins.
         when(reader.selectName(RESPONSE_NAMES)) {
            // If the key never arrives, missingField is called when the object ends, so an absent
            // field fails the parse instead of defaulting to false.
            0 ->
               hasAgreedToLatestTermsAndPrivacyPolicy = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else ->
               return GetTermsAgreedQuery.Viewer(
                  hasAgreedToLatestTermsAndPrivacyPolicy = hasAgreedToLatestTermsAndPrivacyPolicy ?: missingField(reader, "hasAgreedToLatestTermsAndPrivacyPolicy"),
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTermsAgreedQuery.Viewer
   ) {
      // Writes only the field name and value; the enclosing braces come from the obj wrapper used
      // by the Data adapter.
      writer.name("hasAgreedToLatestTermsAndPrivacyPolicy")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAgreedToLatestTermsAndPrivacyPolicy)
   }

   val RESPONSE_NAMES: List<String> = listOf("hasAgreedToLatestTermsAndPrivacyPolicy")
}
