/*
 * Converts the JSON response of RequestUserDataExportMutation to and from its model objects. Data
 * holds an optional requestUserDataExport object, which is read and written through
 * RequestUserDataExport wrapped in obj and nullable. That object carries a single optional
 * successfullyRequested flag. Neither adapter calls missingField, so absent fields come back as
 * null instead of failing.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RequestUserDataExportMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RequestUserDataExportMutation_ResponseAdapter {
    object Data : Adapter<RequestUserDataExportMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("requestUserDataExport")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestUserDataExportMutation.Data {
            // The value stays null when requestUserDataExport is absent or JSON null, and any
            // selectName result other than 0 ends the loop.
            var requestUserDataExport: RequestUserDataExportMutation.RequestUserDataExport? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> requestUserDataExport = RequestUserDataExportMutation_ResponseAdapter.RequestUserDataExport
                        .obj(false)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RequestUserDataExportMutation.Data(requestUserDataExport)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestUserDataExportMutation.Data
        ) {
            writer.name("requestUserDataExport")
            RequestUserDataExportMutation_ResponseAdapter.RequestUserDataExport
                    .obj(false)
                    .nullable()
                    .toJson(writer, customScalarAdapters, value.requestUserDataExport)
        }
    }

    object RequestUserDataExport : Adapter<RequestUserDataExportMutation.RequestUserDataExport> {
        val RESPONSE_NAMES: List<String> = listOf("successfullyRequested")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestUserDataExportMutation.RequestUserDataExport {
            // NullableBooleanAdapter accepts true, false and an explicit JSON null; a field that
            // never appears also leaves this null.
            var successfullyRequested: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> successfullyRequested = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A null here cannot tell an absent field from an explicit JSON null, so callers see
            // both cases the same way.
            return RequestUserDataExportMutation.RequestUserDataExport(
                successfullyRequested = successfullyRequested
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestUserDataExportMutation.RequestUserDataExport
        ) {
            // A null successfullyRequested is written as an explicit JSON null rather than being
            // left out.
            writer.name("successfullyRequested")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.successfullyRequested)
        }
    }
}
