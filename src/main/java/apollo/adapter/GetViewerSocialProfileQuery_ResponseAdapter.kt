/*
 * Maps the JSON response of the viewer social-profile query to typed models and back. The data
 * passes from Data to an optional viewer and then to an optional social object. Social is read
 * through a buffered obj(true) adapter, so after its __typename is taken the reader rewinds and
 * the SocialViewer fragment adapter parses the same object. Writing follows the same order:
 * __typename first, then the fragment's fields in the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetViewerSocialProfileQuery
import apollo.fragment.`SocialViewerImpl_ResponseAdapter$SocialViewer`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetViewerSocialProfileQuery_ResponseAdapter {
  public object Data : Adapter<GetViewerSocialProfileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSocialProfileQuery.Data {
      var _viewer: GetViewerSocialProfileQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the viewer object without buffering, since Viewer never rewinds.
          0 -> _viewer = GetViewerSocialProfileQuery_ResponseAdapter.Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "viewer" is optional, so an absent key or a JSON null gives Data(viewer = null).
      return GetViewerSocialProfileQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSocialProfileQuery.Data) {
      writer.name("viewer")
      GetViewerSocialProfileQuery_ResponseAdapter.Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetViewerSocialProfileQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("social")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSocialProfileQuery.Viewer {
      var _social: GetViewerSocialProfileQuery.Social? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the social object, which Social.fromJson needs in order to call
          // rewind. nullable() lets "social" be null.
          0 -> _social = GetViewerSocialProfileQuery_ResponseAdapter.Social.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "social" is optional, so an absent key leaves it null and raises no missingField error.
      return GetViewerSocialProfileQuery.Viewer(
        social = _social
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSocialProfileQuery.Viewer) {
      writer.name("social")
      GetViewerSocialProfileQuery_ResponseAdapter.Social.obj(true).nullable().toJson(writer, customScalarAdapters, value.social)
    }
  }

  public object Social : Adapter<GetViewerSocialProfileQuery.Social> {
    /**
     * Only __typename is selected by name here; the fragment adapter reads the remaining fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerSocialProfileQuery.Social {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the start of the buffered social object so the fragment adapter sees every
      // key, including those the loop passed over.
      reader.rewind()
      val socialViewer = `SocialViewerImpl_ResponseAdapter$SocialViewer`.fromJson(reader, customScalarAdapters)
      // A missing __typename throws only after the fragment has been parsed.
      val __typename = _typename ?: missingField(reader, "__typename")
      return GetViewerSocialProfileQuery.Social(
        __typename = __typename,
        socialViewer = socialViewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerSocialProfileQuery.Social) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object as __typename and are not nested under a key
      // of their own.
      `SocialViewerImpl_ResponseAdapter$SocialViewer`.toJson(writer, customScalarAdapters, value.socialViewer)
    }
  }
}
