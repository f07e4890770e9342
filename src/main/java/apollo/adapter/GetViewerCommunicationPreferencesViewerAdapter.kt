/*
 * Converts the viewer object that holds the list of communication preferences. Each list element
 * goes to the CommunicationPreference adapter through obj(true), which buffers the element so that
 * adapter can rewind and read the same object twice. toJson uses the same wrapper chain, so
 * writing mirrors reading.
 */
package apollo.adapter

import apollo.GetViewerCommunicationPreferencesQuery

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `GetViewerCommunicationPreferencesQuery_ResponseAdapter$Viewer` : Adapter<GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer> {
    val RESPONSE_NAMES = listOf("communicationPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer {
        var communicationPreferences: List<GetViewerCommunicationPreferencesQuery.CommunicationPreference>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither the list nor its elements are wrapped in nullable(). An empty array
                // yields an empty list, which passes the missingField check below, since that
                // check only fires when this variable was never assigned.
                0 -> communicationPreferences = `GetViewerCommunicationPreferencesQuery_ResponseAdapter$CommunicationPreference`.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer(
                communicationPreferences = communicationPreferences ?: missingField(reader, "communicationPreferences")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerCommunicationPreferencesQuery.CommunicationPreferencesViewer) {
        writer.name("communicationPreferences")
        `GetViewerCommunicationPreferencesQuery_ResponseAdapter$CommunicationPreference`.obj(true).list().toJson(writer, customScalarAdapters, value.communicationPreferences)
    }
}
