/*
 * Reads the tickets object of a DraftState into DraftState.Tickets, taking __typename from a first
 * scan and the DraftStateUnit from DraftStateUnitImpl_ResponseAdapter after reader.rewind()
 * restarts the object, and writes it back as __typename followed by that adapter's fields.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterTickets : Adapter<DraftState.Tickets> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.Tickets {
        var _typename: String? = null

        // Loops so that __typename is found wherever it sits in the object; keys before or after
        // it are skipped by selectName.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val draftstateunit = DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.fromJson(reader, customScalarAdapters)

        return DraftState.Tickets(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.Tickets) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        // The unit's fields follow __typename inside the object the caller opened, with no name or
        // brackets of their own.
        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
