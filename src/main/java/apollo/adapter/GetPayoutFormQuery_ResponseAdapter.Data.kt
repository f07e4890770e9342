/*
 * Converts the top-level GetPayoutForm response object to and from GetPayoutFormQuery.Data. Each
 * payout method element goes to the SupportedPayoutMethod adapter, which nests the Field and
 * Option adapters below it.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPayoutFormQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for Data of Query GetPayoutForm
 */
object `GetPayoutFormQuery_ResponseAdapter$Data` : Adapter<GetPayoutFormQuery.Data> {
    val RESPONSE_NAMES = listOf("supportedPayoutMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutFormQuery.Data {
        var supportedPayoutMethods: List<GetPayoutFormQuery.SupportedPayoutMethod?>? = null
        while (true) {
            // selectName gives the position of the matched name in RESPONSE_NAMES, so branch 0 is
            // supportedPayoutMethods; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> supportedPayoutMethods = `GetPayoutFormQuery_ResponseAdapter$SupportedPayoutMethod`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Null elements read by the wrapper chain are dropped here, so [a, null, b] becomes [a,
        // b]; a null or absent list stays null.
        return GetPayoutFormQuery.Data(supportedPayoutMethods?.filterNotNull())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutFormQuery.Data) {
        writer.name("supportedPayoutMethods")
        `GetPayoutFormQuery_ResponseAdapter$SupportedPayoutMethod`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.supportedPayoutMethods)
    }
}
