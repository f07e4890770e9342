/*
 * Reads and writes one selectable option of a payout form field, where both displayValue and value
 * are required strings; a missing key makes fromJson fail instead of building a partial Option.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPayoutFormQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetPayoutFormQuery_ResponseAdapter$Option` : Adapter<GetPayoutFormQuery.Option> {
    val RESPONSE_NAMES = listOf("displayValue", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutFormQuery.Option {
        var displayValue: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter reads a non-null string, unlike the nullable adapter used for the
                // string values of Field.
                0 -> displayValue = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run only after the loop, so the two keys may arrive in either order;
        // missingField raises an error naming the absent key.
        if (displayValue == null) {
            missingField(reader, "displayValue")
        }
        if (value == null) {
            missingField(reader, "value")
        }
        return GetPayoutFormQuery.Option(displayValue, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutFormQuery.Option) {
        writer.name("displayValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
