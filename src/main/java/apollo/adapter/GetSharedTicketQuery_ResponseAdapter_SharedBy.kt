/*
 * Handles the sharedBy object of a shared ticket, moving name, avatarUrl and isViewer between JSON
 * and GetSharedTicketQuery.SharedBy. It uses the same field set as the acceptedBy adapter. Reading
 * accepts keys in any order. Writing emits them in list order without braces, which the caller's
 * obj wrapper adds.
 */
package apollo.adapter

import apollo.GetSharedTicketQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


object GetSharedTicketQuery_ResponseAdapter_SharedBy : Adapter<GetSharedTicketQuery.SharedBy> {

    /**
     * Indices 0 to 2 in this list select the branches in fromJson, so reordering the list requires
     * reordering those branches.
     */
    val RESPONSE_NAMES = listOf("name", "avatarUrl", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.SharedBy {
        var name: String? = null
        var avatarUrl: String? = null
        var isViewer: Boolean? = null
        // The loop ends on the first selectName result that is not 0, 1 or 2. A key that repeats
        // keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required. A null left after the loop makes missingField throw, naming
        // that key.
        if (name == null) {
            missingField(reader, "name")
        }
        if (avatarUrl == null) {
            missingField(reader, "avatarUrl")
        }
        if (isViewer == null) {
            missingField(reader, "isViewer")
        }
        return GetSharedTicketQuery.SharedBy(name, avatarUrl, isViewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.SharedBy) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
}
