/*
 * Parses and writes the response of the set-user-country mutation, where the top-level result may
 * be null but must carry a viewer whenever it is present. The viewer object is read twice: once
 * here for its __typename, and once more, after a rewind, by the ViewerImpl fragment adapter. Both
 * results are kept together in the Viewer model. The second read relies on the viewer object being
 * buffered, which is why that object is wrapped with obj(true) while the other objects use
 * obj(false).
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import apollo.SetUserCountryMutation
import apollo.fragment.ViewerImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

object SetUserCountryMutation_ResponseAdapter {
  object Data : Adapter<SetUserCountryMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "changeUserCountry"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserCountryMutation.Data {
      var _changeUserCountry: SetUserCountryMutation.ChangeUserCountry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and an absent key also leaves the value null
          // because no missing-field check follows, so Data can hold a null changeUserCountry.
          0 -> _changeUserCountry = ChangeUserCountry.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserCountryMutation.Data(
        changeUserCountry = _changeUserCountry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserCountryMutation.Data,
    ) {
      writer.name("changeUserCountry")
      ChangeUserCountry.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeUserCountry)
    }
  }

  object ChangeUserCountry : Adapter<SetUserCountryMutation.ChangeUserCountry> {
    val RESPONSE_NAMES = listOf<String>(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserCountryMutation.ChangeUserCountry {
      var _viewer: SetUserCountryMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the viewer object, and Viewer.fromJson depends on that buffering
          // when it rewinds to read the same object a second time.
          0 -> _viewer = Viewer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_viewer == null) {
        missingField(reader, "viewer")
        throw NullPointerException()
      }
      return SetUserCountryMutation.ChangeUserCountry(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserCountryMutation.ChangeUserCountry,
    ) {
      writer.name("viewer")
      Viewer.obj(true).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<SetUserCountryMutation.Viewer> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserCountryMutation.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the beginning of the same object
      // and picks out its own fields, so __typename and the fragment fields both come from one
      // JSON object.
      val viewer: apollo.fragment.Viewer = ViewerImpl_ResponseAdapter.Viewer.fromJson(reader, customScalarAdapters)
      // The check runs only after the fragment has been read, so a missing __typename is reported
      // only once the fragment parse has succeeded.
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return SetUserCountryMutation.Viewer(
        __typename = __typename,
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserCountryMutation.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields land in the same object as
      // __typename rather than in a nested object, matching how fromJson reads them.
      ViewerImpl_ResponseAdapter.Viewer.toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
