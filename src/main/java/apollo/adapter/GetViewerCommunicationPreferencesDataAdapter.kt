/*
 * Maps the top-level data object of the communication-preferences query, whose single field viewer
 * may be JSON null. fromJson and toJson both delegate to the Viewer adapter wrapped in obj() and
 * nullable(), so a null viewer is read as null and written back as null rather than rejected.
 */
package apollo.adapter

import apollo.GetViewerCommunicationPreferencesQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetViewerCommunicationPreferencesQuery_ResponseAdapter$Data` : Adapter<GetViewerCommunicationPreferencesQuery.Data> {
    val RESPONSE_NAMES = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerCommunicationPreferencesQuery.Data {
        var viewer: GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the viewer key never appears, the variable stays null and Data is still
                // built, because this field has no missingField check.
                0 -> viewer = `GetViewerCommunicationPreferencesQuery_ResponseAdapter$Viewer`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerCommunicationPreferencesQuery.Data(
                viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerCommunicationPreferencesQuery.Data) {
        writer.name("viewer")
        `GetViewerCommunicationPreferencesQuery_ResponseAdapter$Viewer`.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
}
