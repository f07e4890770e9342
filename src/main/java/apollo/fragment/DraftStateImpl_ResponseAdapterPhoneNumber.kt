/*
 * Handles the phoneNumber object in a DraftState: fromJson takes __typename, rewinds, and lets
 * DraftStateUnitImpl_ResponseAdapter read the same object again into a DraftStateUnit, and toJson
 * reverses this by writing __typename and then the unit's fields.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterPhoneNumber : Adapter<DraftState.PhoneNumber> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.PhoneNumber {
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

        // missingField is reached only after both passes, and its Nothing result aborts the parse
        // naming __typename.
        return DraftState.PhoneNumber(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.PhoneNumber) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    /**
     * Every key other than __typename is skipped in the first pass and read, if at all, by the
     * unit adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
