/*
 * Converts between the sellingPrice JSON object and DraftState.SellingPrice, whose __typename
 * comes from a scan of the object and whose draftStateUnit comes from a second read of the same
 * object after reader.rewind(); serialization writes both into one object, __typename first.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DraftStateImpl_ResponseAdapterSellingPrice : Adapter<DraftState.SellingPrice> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DraftState.SellingPrice {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The rewind puts the reader back at the start of the object, so this read sees every key
        // regardless of what the scan above consumed.
        val draftstateunit = DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.fromJson(reader, customScalarAdapters)

        return DraftState.SellingPrice(
            typeName = _typename ?: missingField(reader, "__typename"),
            draftStateUnit = draftstateunit
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DraftState.SellingPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        // No beginObject or endObject here: the surrounding object is the one opened for this
        // adapter by its caller.
        DraftStateUnitImpl_ResponseAdapter.DraftStateUnit.toJson(writer, customScalarAdapters, value.draftStateUnit)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
