/*
 * Converts the acceptedBy object of a shared ticket response between JSON and
 * GetSharedTicketQuery.AcceptedBy. It reads the three fields in any order and writes them in a
 * fixed order. It handles only the members: the enclosing braces come from the obj wrapper its
 * caller applies.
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


object GetSharedTicketQuery_ResponseAdapter_AcceptedBy : Adapter<GetSharedTicketQuery.AcceptedBy> {

    /**
     * Order matters here, because selectName returns a position in this list and the when branches
     * in fromJson map each position to a field.
     */
    val RESPONSE_NAMES = listOf("name", "avatarUrl", "isViewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedTicketQuery.AcceptedBy {
        var name: String? = null
        var avatarUrl: String? = null
        var isViewer: Boolean? = null
        // Keys may arrive in any order, and a key repeated in the JSON overwrites the earlier
        // value. Any selectName result other than 0, 1 or 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. missingField throws, so a response that lacks, say,
        // isViewer fails here instead of producing a partial object.
        if (name == null) {
            missingField(reader, "name")
        }
        if (avatarUrl == null) {
            missingField(reader, "avatarUrl")
        }
        if (isViewer == null) {
            missingField(reader, "isViewer")
        }
        return GetSharedTicketQuery.AcceptedBy(name, avatarUrl, isViewer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedTicketQuery.AcceptedBy) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
        writer.name("isViewer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewer)
    }
}
