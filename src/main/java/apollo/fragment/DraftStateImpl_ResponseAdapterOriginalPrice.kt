/*
 * Maps the originalPrice object of a DraftState to DraftState.OriginalPrice and back. Reading
 * takes two passes over one buffered object: first for __typename, then, after a rewind, for the
 * DraftStateUnit fields. Writing emits __typename and then those fields into the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterOriginalPrice : Adapter<DraftState.OriginalPrice> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.OriginalPrice {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // Runs before the __typename check in the constructor call, so a failure inside this
        // nested read is reported first even when __typename is absent too.
        val draftstateunit = DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.fromJson(reader, customScalarAdapters)

        return DraftState.OriginalPrice(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.OriginalPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
