/*
 * Converts the response of the viewer public-ID query between JSON and its model. Data reads an
 * optional "viewer" object, and Viewer reads a required "publicId" through the custom
 * publicUserIdAdapters adapter. Neither adapter rewinds the reader, so Viewer is wrapped with
 * obj(false) and needs no buffering.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPublicUserIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.data.adapters.publicUserIdAdapters
import com.apollographql.apollo.api.missingField

object GetPublicUserIdQuery_ResponseAdapter {
  object Data : Adapter<GetPublicUserIdQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetPublicUserIdQuery.Data {
      var _viewer: GetPublicUserIdQuery.Viewer2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for viewer gives a null viewer through nullable(), and if the key is
          // absent _viewer stays null as well, so Data never throws over viewer.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPublicUserIdQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPublicUserIdQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<GetPublicUserIdQuery.Viewer2> {
    val RESPONSE_NAMES = listOf<String>(
        "publicId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GetPublicUserIdQuery.Viewer2 {
      var _publicId: PublicUserId? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The custom adapter turns the JSON value into a PublicUserId.
          0 -> _publicId = publicUserIdAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "publicId" was never matched, missingField throws, so a parsed Viewer2 always carries
      // an ID.
      return GetPublicUserIdQuery.Viewer2(
        publicId = _publicId ?: missingField(reader, "publicId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPublicUserIdQuery.Viewer2
    ) {
      writer.name("publicId")
      // The same custom adapter that reads the value is used to write it back.
      publicUserIdAdapters.toJson(writer, customScalarAdapters, value.publicId)
    }
  }
}
