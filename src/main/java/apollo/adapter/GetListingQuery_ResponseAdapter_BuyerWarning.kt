/*
 * Maps the buyer-warning object, which holds a single required message string, to and from JSON.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetListingQuery_ResponseAdapter$BuyerWarning` : Adapter<GetListingQuery.BuyerWarning> {

    val RESPONSE_NAMES: List<String> = listOf(
        "message"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetListingQuery.BuyerWarning {
        var message: String? = null
        // The loop reads names until selectName returns something other than 0, and only "message"
        // is captured, at index 0 of RESPONSE_NAMES.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without a message key stops parsing here because missingField throws, and
        // since it never returns, the compiler treats message as non-null afterwards.
        if (message == null) {
            missingField(reader, "message")
        }

        return GetListingQuery.BuyerWarning(
            message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetListingQuery.BuyerWarning) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
