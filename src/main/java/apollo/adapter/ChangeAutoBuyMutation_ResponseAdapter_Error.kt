/*
 * Converts one entry of the errors list into ChangeAutoBuyMutation.Error and back. Like the
 * autoBuy adapter, it reads in two passes. It takes __typename first, then rewinds the reader so
 * the AutoBuyError fragment adapter can read the same object. The caller wraps this adapter with
 * obj(true), which buffers each object so the rewind can return to its start.
 */
package apollo.adapter

import apollo.ChangeAutoBuyMutation
import apollo.fragment.AutoBuyErrorImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeAutoBuyMutation_ResponseAdapter$Error` : Adapter<ChangeAutoBuyMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoBuyMutation.Error {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        val autoBuyError = AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.fromJson(reader, customScalarAdapters)
        // __typename is required, so leaving it out fails the read even when the fragment pass
        // succeeded.
        return ChangeAutoBuyMutation.Error(
                __typename = __typename ?: missingField(reader, "__typename"),
                autoBuyError = autoBuyError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoBuyMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes its fields into the same object, after __typename.
        AutoBuyErrorImpl_ResponseAdapter.AutoBuyError.toJson(writer, customScalarAdapters, value.autoBuyError)
    }
}
