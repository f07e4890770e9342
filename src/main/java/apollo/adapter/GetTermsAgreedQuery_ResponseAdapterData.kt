/*
 * Converts the top-level response of the terms query between JSON and GetTermsAgreedQuery.Data,
 * passing the nested viewer object to the Viewer adapter.
 */
package apollo.adapter

import apollo.GetTermsAgreedQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `GetTermsAgreedQuery_ResponseAdapter$Data` : Adapter<GetTermsAgreedQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTermsAgreedQuery.Data {
      var viewer: GetTermsAgreedQuery.Viewer? = null
      while (true) {
         // selectName returns the index of the next key found in RESPONSE_NAMES and skips unknown
         // keys; any other result ends the object, so an absent viewer and a null viewer both
         // leave viewer null.
         when(reader.selectName(RESPONSE_NAMES)) {
            0 ->
               viewer = `GetTermsAgreedQuery_ResponseAdapter$Viewer`.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else ->
               return GetTermsAgreedQuery.Data(
                  viewer = viewer
               )
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTermsAgreedQuery.Data
   ) {
      writer.name("viewer")
      // obj(false) opens and closes the nested object around the Viewer fields, and nullable()
      // writes a JSON null when viewer is null.
      `GetTermsAgreedQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
   }

   val RESPONSE_NAMES: List<String> = listOf("viewer")
}
