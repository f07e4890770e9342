/*
 * Maps a barcode object with a single required string, formattedValue, between the response JSON
 * and GetConversationQuery.Barcode.
 */
package apollo

import apollo.GetConversationQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetConversationQuery_ResponseAdapter$Barcode`: Adapter<GetConversationQuery.Barcode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConversationQuery.Barcode {
        var formattedValue: String? = null

        loop@ while (true) {
            // Only index 0 is handled; any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without formattedValue goes to missingField instead of producing a Barcode, so
        // formattedValue is never null in the result.
        return GetConversationQuery.Barcode(formattedValue = formattedValue
            ?: missingField(reader, "formattedValue"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetConversationQuery.Barcode) {
        writer.name("formattedValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.formattedValue)
    }

    val RESPONSE_NAMES = listOf("formattedValue")
}
