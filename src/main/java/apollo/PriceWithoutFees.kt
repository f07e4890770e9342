/*
 * Parses a price object that holds only __typename plus the fields of the Money fragment, reading
 * the same JSON object twice. The first pass picks out __typename, then rewind returns to the
 * object's start so MoneyImpl_ResponseAdapter.Money reads it again. This needs a rewindable
 * reader, which the OrderPrice adapter supplies through obj(true).
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetOrganizerProductForCheckoutQuery
import apollo.fragment.MoneyImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `GetOrganizerProductForCheckoutQuery_ResponseAdapter$PriceWithoutFees` : Adapter<GetOrganizerProductForCheckoutQuery.PriceWithoutFees> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizerProductForCheckoutQuery.PriceWithoutFees {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind, the Money adapter would start where the first pass stopped and skip
        // fields already passed over.
        reader.rewind()
        val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
        return GetOrganizerProductForCheckoutQuery.PriceWithoutFees(
                typename ?: missingField(reader, "__typename"),
                money,
        )
    }

    /**
     * Writes __typename and the Money fields into one flat object, not nesting Money under its own
     * name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizerProductForCheckoutQuery.PriceWithoutFees) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
}
