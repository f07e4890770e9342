/*
 * Converts the JSON response of the device-registration mutation to and from nested data objects,
 * with one adapter per level: Data holds registerAndroidDevice, which holds viewer, which holds
 * id. Each fromJson passes the reader down to the next level's adapter wrapped by obj(false),
 * which opens and closes the JSON object around the inner read. Each toJson writes the same levels
 * in the same order. Every field at every level is required, so an absent key makes missingField
 * fail the whole parse instead of returning a partial object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object RegisterAndroidDeviceMutation_ResponseAdapter {
  // Type: RegisterAndroidDeviceMutation.Data
  object Data : com.apollographql.apollo.api.Adapter<apollo.RegisterAndroidDeviceMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * in step with the when branches below; index 0 is registerAndroidDevice.
     */
    val RESPONSE_NAMES = listOf("registerAndroidDevice")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterAndroidDeviceMutation.Data {
      var _registerAndroidDevice: apollo.RegisterAndroidDeviceMutation.RegisterAndroidDevice? = null
      // selectName returns the index of the next key it finds in RESPONSE_NAMES and skips keys
      // that are not in the list; any other result ends the loop at the end of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerAndroidDevice = RegisterAndroidDevice.obj(false).fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      // The nested adapter is not nullable, so null here can only mean the key never appeared;
      // missingField then throws, which is why the elvis result can fill the non-null parameter.
      return apollo.RegisterAndroidDeviceMutation.Data(
        registerAndroidDevice = _registerAndroidDevice ?: missingField(reader, "registerAndroidDevice")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterAndroidDeviceMutation.Data) {
      writer.name("registerAndroidDevice")
      // obj(false) puts the begin and end of the nested JSON object around the inner adapter's
      // output, without buffering, because no fragment at this level needs to re-read it.
      RegisterAndroidDevice.obj(false).toJson(writer, customScalarAdapters, value.registerAndroidDevice)
    }
  }

  object RegisterAndroidDevice : com.apollographql.apollo.api.Adapter<apollo.RegisterAndroidDeviceMutation.RegisterAndroidDevice> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterAndroidDeviceMutation.RegisterAndroidDevice {
      var _viewer: apollo.RegisterAndroidDeviceMutation.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(false).fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rule as Data: an object without a viewer key fails here and is not built with a
      // default.
      return apollo.RegisterAndroidDeviceMutation.RegisterAndroidDevice(
        viewer = _viewer ?: missingField(reader, "viewer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterAndroidDeviceMutation.RegisterAndroidDevice) {
      writer.name("viewer")
      Viewer.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : com.apollographql.apollo.api.Adapter<apollo.RegisterAndroidDeviceMutation.Viewer> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): apollo.RegisterAndroidDeviceMutation.Viewer {
      var _id: ID? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID custom scalar is converted by IDAdapters in both directions, so a change to ID's
          // JSON form belongs there.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters = customScalarAdapters)
          else -> break@loop
        }
      }
      return apollo.RegisterAndroidDeviceMutation.Viewer(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: apollo.RegisterAndroidDeviceMutation.Viewer) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
