/*
 * Reads and writes one communication preference object, made of __typename plus the UserConsent
 * fragment's fields, which sit in the same JSON object rather than under a nested key. fromJson
 * scans once for __typename, rewinds, and then lets the fragment adapter make its own pass over
 * that object. toJson writes __typename and then the fragment's fields into the same open object.
 */
package apollo.adapter

import apollo.GetViewerCommunicationPreferencesQuery
import apollo.fragment.UserConsentImpl_ResponseAdapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetViewerCommunicationPreferencesQuery_ResponseAdapter$CommunicationPreference` : Adapter<GetViewerCommunicationPreferencesQuery.CommunicationPreference> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetViewerCommunicationPreferencesQuery.CommunicationPreference {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // This runs after the rewind so the fragment sees the object from its first field; a
        // missing __typename is only reported after this, when the constructor arguments are
        // evaluated.
        val userConsent = UserConsentImpl_ResponseAdapter.UserConsent.fromJson(reader, customScalarAdapters)
        return GetViewerCommunicationPreferencesQuery.CommunicationPreference(
                __typename = typename ?: missingField(reader, "__typename"),
                userConsent = userConsent
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetViewerCommunicationPreferencesQuery.CommunicationPreference) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields land beside __typename, matching
        // how fromJson reads them from one object.
        UserConsentImpl_ResponseAdapter.UserConsent.toJson(writer, customScalarAdapters, value.userConsent)
    }
}
