/*
 * Reads and writes the Event fields of the profit-share query: an id decoded by IDAdapters and a
 * Double profit-share percentage, both of them required. The fields may arrive in either order,
 * because selectName maps each name to its index in RESPONSE_NAMES.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventProfitShareQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.DoubleAdapter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object `GetEventProfitShareQuery_ResponseAdapter$OnEvent` : Adapter<GetEventProfitShareQuery.OnEvent> {

    /**
     * The order of this list fixes the indexes matched below: 0 is id and 1 is
     * profitSharePercentageForSeller.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "profitSharePercentageForSeller"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventProfitShareQuery.OnEvent {
        var id: ID? = null
        var profitSharePercentageForSeller: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id goes through IDAdapters instead of one of the Adapters members.
                0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> profitSharePercentageForSeller = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both checks run after the loop, so an absent field is reported only once the object has
        // been read. missingField never returns, which lets both values be passed to the
        // constructor as non-null.
        if (id == null) missingField(reader, "id")
        if (profitSharePercentageForSeller == null) missingField(reader, "profitSharePercentageForSeller")

        return GetEventProfitShareQuery.OnEvent(
            id = id,
            profitSharePercentageForSeller = profitSharePercentageForSeller
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, using the same adapters as the read, so id goes
     * back out through IDAdapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventProfitShareQuery.OnEvent) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)

        writer.name("profitSharePercentageForSeller")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.profitSharePercentageForSeller)
    }
}
