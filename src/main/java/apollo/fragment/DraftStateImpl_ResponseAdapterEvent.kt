/*
 * Converts the nested event object of a DraftState into a DraftState.Event2 and back, pairing its
 * __typename string with a DraftStateUnit that DraftStateUnitImpl_ResponseAdapter reads from, and
 * writes into, the very same JSON object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterEvent : Adapter<DraftState.Event2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.Event2 {
        var _typename: String? = null

        // Only __typename is listed, so this pass picks up __typename alone and skips every other
        // key, which is why the rewind below is needed.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        val draftstateunit = DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.fromJson(reader, customScalarAdapters)

        return DraftState.Event2(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.Event2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        // Writes into the object already opened around this adapter, so the unit fields follow
        // __typename inside it.
        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
