/*
 * Turns the ticketIssuanceMethod object of a DraftState into DraftState.TicketIssuanceMethod and
 * back. The read pulls __typename in one pass and the DraftStateUnit fields in a second pass over
 * the rewound object. The write puts __typename first and the unit's fields after it in the same
 * object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterTicketIssuanceMethod : Adapter<DraftState.TicketIssuanceMethod> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.TicketIssuanceMethod {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val draftstateunit = DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.fromJson(reader, customScalarAdapters)

        // Built only after both reads, so an absent __typename still costs a full DraftStateUnit
        // parse before missingField aborts.
        return DraftState.TicketIssuanceMethod(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.TicketIssuanceMethod) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    /**
     * Its sole entry maps to branch 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
