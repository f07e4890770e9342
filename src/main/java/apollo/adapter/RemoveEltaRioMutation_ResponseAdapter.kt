/*
 * Converts the JSON response of RemoveEltaRioMutation, a single nullable Boolean under
 * removeEltaRio, to and from RemoveEltaRioMutation.Data.
 */
package apollo.adapter

import apollo.RemoveEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RemoveEltaRioMutation_ResponseAdapter {
    object Data : Adapter<RemoveEltaRioMutation.Data> {
        val RESPONSE_NAMES = listOf("removeEltaRio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEltaRioMutation.Data {
            var _removeEltaRio: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts JSON null, and an absent key also leaves
                    // removeEltaRio null. So a response of {} reads as Data(removeEltaRio = null).
                    0 -> _removeEltaRio = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RemoveEltaRioMutation.Data(
                    removeEltaRio = _removeEltaRio
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveEltaRioMutation.Data) {
            // The key is written even when the value is null, producing "removeEltaRio": null.
            writer.name("removeEltaRio")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeEltaRio)
        }
    }
}
