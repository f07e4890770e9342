/*
 * Converts the remove-android-device mutation response between JSON and Kotlin, three levels deep:
 * Data holds removeAndroidDevice, which holds viewer, which holds id. Each level reads its one key
 * in a selectName loop. It passes nested objects to the next adapter wrapped with obj(false),
 * which opens and closes the object in the stream without buffering, since no level here rewinds.
 * Every field is required, so a missing key makes missingField throw rather than return a partial
 * model. toJson walks the same chain in the same order, writing each name before its value.
 */
package apollo.adapter

import apollo.RemoveAndroidDeviceMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


public object RemoveAndroidDeviceMutation_ResponseAdapter {
    public object Data :
        Adapter<RemoveAndroidDeviceMutation.Data> {
        /**
         * This is the only key this level reads, and its index 0 is what the when below matches.
         */
        public val RESPONSE_NAMES: List<String> = listOf("removeAndroidDevice")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveAndroidDeviceMutation.Data {
            // Null here means the key was never seen, not a JSON null, because the adapter below
            // is not wrapped with nullable().
            var _removeAndroidDevice:
                RemoveAndroidDeviceMutation.RemoveAndroidDevice? =
                null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the value is a JSON null, obj(false) without nullable() cannot accept it,
                    // so reading fails instead of yielding a null field.
                    0 ->
                        _removeAndroidDevice =
                            RemoveAndroidDevice.obj(false, )
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // With {} as the input the loop ends at once, _removeAndroidDevice is still null, and
            // missingField throws.
            return RemoveAndroidDeviceMutation.Data(
                removeAndroidDevice =
                    _removeAndroidDevice
                        ?: missingField(reader, "removeAndroidDevice"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveAndroidDeviceMutation.Data,
        ) {
            writer.name("removeAndroidDevice")
            // The wrapper writes the braces around RemoveAndroidDevice's fields, so that adapter
            // only writes names and values.
            RemoveAndroidDevice.obj(false)
                .toJson(writer, customScalarAdapters, value.removeAndroidDevice)
        }
    }

    public object RemoveAndroidDevice :
            Adapter<RemoveAndroidDeviceMutation.RemoveAndroidDevice> {
        public val RESPONSE_NAMES: List<String> = listOf("viewer")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveAndroidDeviceMutation.RemoveAndroidDevice {
            // This holds the nested object until the loop ends, and the missingField check below
            // decides whether it may be absent.
            var _viewer: RemoveAndroidDeviceMutation.Viewer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        _viewer =
                            Viewer.obj(false, )
                                .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // An object with no viewer key throws here, even if it has other keys.
            return RemoveAndroidDeviceMutation.RemoveAndroidDevice(
                viewer = _viewer ?: missingField(reader, "viewer")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveAndroidDeviceMutation.RemoveAndroidDevice,
        ) {
            writer.name("viewer")
            // This mirrors the read path, with Viewer wrapped in obj(false) so its single id field
            // sits inside its own object.
            Viewer.obj(false)
                .toJson(writer, customScalarAdapters, value.viewer)
        }
    }

    public object Viewer :
            Adapter<RemoveAndroidDeviceMutation.Viewer> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): RemoveAndroidDeviceMutation.Viewer {
            var _id: ID? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is both read and written through IDAdapters. The format it accepts
                    // and the format it produces must stay the same for a round trip to hold.
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A viewer object without id throws here rather than producing a Viewer with no id.
            return RemoveAndroidDeviceMutation.Viewer(id = _id ?: missingField(reader, "id"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: RemoveAndroidDeviceMutation.Viewer,
        ) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
