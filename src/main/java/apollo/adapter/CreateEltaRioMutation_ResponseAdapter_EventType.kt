/*
 * Maps the eventType object, with an id, a title and an isOngoing flag, to
 * CreateEltaRioMutation.EventType and back. All three fields are required: none is wrapped in
 * nullable(), and after the loop fromJson sends any field left unset to missingField. The whole
 * object can still be absent, because CreateEltaRioMutation_ResponseAdapter_EltaRio wraps this
 * adapter in nullable().
 */
package apollo.adapter

import assertions.MissingFieldErrors
import collections.ListUtils
import apollo.CreateEltaRioMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.idAdapter
import json.JsonWriter
import java.io.IOException

public object CreateEltaRioMutation_ResponseAdapter_EventType : Adapter<CreateEltaRioMutation.EventType> {
    val RESPONSE_NAMES: List<String> = ListUtils.listOf("id", "title", "isOngoing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateEltaRioMutation.EventType {
        var id: ID? = null
        var title: String? = null
        var isOngoing: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = idAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // The Boolean local starts as null rather than false, so a missing isOngoing can
                // be told apart from a false one.
                2 -> isOngoing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, a payload with id and title but no isOngoing leaves that local null, so the
        // isOngoing argument comes from missingField.
        return CreateEltaRioMutation.EventType(
            id = id ?: MissingFieldErrors.missingField(reader, "id"),
            title = title ?: MissingFieldErrors.missingField(reader, "title"),
            isOngoing = isOngoing ?: MissingFieldErrors.missingField(reader, "isOngoing")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateEltaRioMutation.EventType) {
        writer.name("id")
        idAdapter.toJson(writer, customScalarAdapters, `value`.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
        writer.name("isOngoing")
        BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isOngoing)
    }
}
