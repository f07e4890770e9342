/*
 * Converts the JSON response of the phone-number mutation into SetUserPhoneNumberMutation objects
 * and back, with one nested adapter per level: Data reads changeUserPhone, ChangeUserPhone reads
 * viewer, and Viewer reads __typename and then the fragment fields. Each adapter's fromJson reads
 * only the fields of the object it is given and relies on the obj() wrapper to open and close that
 * object. toJson writes fields in the same order and nests through the same adapters.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.SetUserPhoneNumberMutation
import apollo.fragment.ViewerImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SetUserPhoneNumberMutation_ResponseAdapter {

  object Data : Adapter<SetUserPhoneNumberMutation.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so it must match the
     * branches of the when below.
     */
    val RESPONSE_NAMES = listOf("changeUserPhone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserPhoneNumberMutation.Data {
      var _changeUserPhone: SetUserPhoneNumberMutation.ChangeUserPhone? = null
      // selectName returns the index of the next known field and skips unknown ones, so the loop
      // ends only when the object has no fields left.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeUserPhone =
              ChangeUserPhone.obj(false).nullable().fromJson(
                  reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // changeUserPhone stays null both when the key is missing and when its value is JSON null.
      return SetUserPhoneNumberMutation.Data(
          changeUserPhone = _changeUserPhone)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserPhoneNumberMutation.Data,
    ) {
      writer.name("changeUserPhone")
      ChangeUserPhone.obj(false).nullable().toJson(
          writer,
          customScalarAdapters,
          value.changeUserPhone)
    }
  }

  object ChangeUserPhone : Adapter<SetUserPhoneNumberMutation.ChangeUserPhone> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserPhoneNumberMutation.ChangeUserPhone {
      var _viewer: SetUserPhoneNumberMutation.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is needed because Viewer.fromJson rewinds the reader, and
          // rewinding only works on a buffered object.
          0 -> _viewer =
              Viewer.obj(true).fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // A missing viewer raises an error through missingField instead of building an object with a
      // null viewer.
      return SetUserPhoneNumberMutation.ChangeUserPhone(
          viewer = _viewer ?: missingField(reader, "viewer")
      )    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserPhoneNumberMutation.ChangeUserPhone,
    ) {
      writer.name("viewer")
      Viewer.obj(true).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<SetUserPhoneNumberMutation.Viewer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserPhoneNumberMutation.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind this adapter reads the same object again from its first field, so the
      // fragment sees every field, including ones the loop above passed over.
      val viewer = ViewerImpl_ResponseAdapter.Viewer.fromJson(reader, customScalarAdapters)
      return SetUserPhoneNumberMutation.Viewer(
          __typename = __typename ?: missingField(reader, "__typename"),
          viewer = viewer
      )    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserPhoneNumberMutation.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same open object, right after __typename, so no
      // new object is started here.
      ViewerImpl_ResponseAdapter.Viewer.toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
