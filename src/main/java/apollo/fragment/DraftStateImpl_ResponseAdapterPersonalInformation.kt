/*
 * Builds DraftState.PersonalInformation from its JSON object by taking __typename in a first pass,
 * rewinding, and handing the whole object to the DraftStateUnit adapter, then writes the value
 * back as __typename followed by whatever that adapter emits.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterPersonalInformation : Adapter<DraftState.PersonalInformation> {

    /**
     * Relies on a reader that can rewind, which the obj(true) wrapping in
     * DraftStateImpl_ResponseAdapterDraftState supplies by buffering the object first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.PersonalInformation {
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

        return DraftState.PersonalInformation(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.PersonalInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        // The value's draftStateUnit is written without a name of its own, so its fields sit
        // beside __typename rather than in a nested object.
        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
