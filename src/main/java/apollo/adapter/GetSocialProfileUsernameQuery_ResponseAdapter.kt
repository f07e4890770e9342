/*
 * Converts the GetSocialProfileUsernameQuery response into Data and back, following the chain from
 * Data to viewer to social to username. Each adapter loops over its listed field names and stops
 * at the first result that is not one of them. viewer and social may each be absent or JSON null
 * and then stay null, but a social object that is present must carry username. Nothing here is
 * rewound, so nested objects are read unbuffered with obj(false).
 */
package apollo.adapter


import apollo.GetSocialProfileUsernameQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object GetSocialProfileUsernameQuery_ResponseAdapter {
  public object Data : Adapter<GetSocialProfileUsernameQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileUsernameQuery.Data {
      // Stays null when "viewer" is missing from the response or is JSON null.
      var viewer: GetSocialProfileUsernameQuery.Viewer2? = null
      while(true) {
        if(reader.selectName(RESPONSE_NAMES) == 0) {
          // obj(false) streams the nested object without buffering, which is enough because Viewer
          // never rewinds.
          viewer = Viewer.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
        } else {
          break
        }
      }
      return GetSocialProfileUsernameQuery.Data(viewer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileUsernameQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  /**
   * Reads the viewer object, whose only listed field is social, into Viewer2.
   */
  public object Viewer : Adapter<GetSocialProfileUsernameQuery.Viewer2> {
    public val RESPONSE_NAMES: List<String> = listOf("social")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileUsernameQuery.Viewer2 {
      var social: GetSocialProfileUsernameQuery.Social? = null
      while(true) {
        if(reader.selectName(RESPONSE_NAMES) == 0) {
          // nullable() lets a JSON null for social become a null property instead of failing.
          social = Social.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
        } else {
          break
        }
      }
      return GetSocialProfileUsernameQuery.Viewer2(social)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileUsernameQuery.Viewer2
    ) {
      writer.name("social")
      Social.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.social)
    }
  }

  /**
   * The innermost level, which requires a non-null string username.
   */
  public object Social : Adapter<GetSocialProfileUsernameQuery.Social> {
    public val RESPONSE_NAMES: List<String> = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSocialProfileUsernameQuery.Social {
      var username: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects JSON null, so username is either a string or still null because
          // the field never appeared.
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when username never appeared, so Social is never built with a null
      // username.
      if (username == null) missingField(reader, "username")
      return GetSocialProfileUsernameQuery.Social(username)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSocialProfileUsernameQuery.Social
    ) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
