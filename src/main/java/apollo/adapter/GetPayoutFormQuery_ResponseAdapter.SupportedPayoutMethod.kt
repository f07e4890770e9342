/*
 * Reads and writes one supported payout method: a nullable name and an optional list of form
 * fields, each element parsed by the Field adapter. It sits between the Data adapter, which reads
 * the list of methods, and the Field adapter, which reads each field's options.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPayoutFormQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetPayoutFormQuery_ResponseAdapter$SupportedPayoutMethod` : Adapter<GetPayoutFormQuery.SupportedPayoutMethod> {
    val RESPONSE_NAMES = listOf("name", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutFormQuery.SupportedPayoutMethod {
        var name: String? = null
        var fields: List<GetPayoutFormQuery.Field?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its elements may be JSON null; obj(false) parses each element
                // in place without buffering it.
                1 -> fields = `GetPayoutFormQuery_ResponseAdapter$Field`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Null fields are filtered out, so a method listed with [f1, null] ends up with [f1].
        return GetPayoutFormQuery.SupportedPayoutMethod(name, fields?.filterNotNull())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutFormQuery.SupportedPayoutMethod) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("fields")
        `GetPayoutFormQuery_ResponseAdapter$Field`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
}
