/*
 * Reads and writes one payout form field: four scalar values, each allowed to be null, and an
 * optional list of options parsed by the Option adapter. fromJson collects whichever listed names
 * appear into locals and builds the Field once no further name matches, so absent keys simply stay
 * null. toJson writes the same five names in a fixed order.
 */
package apollo.adapter

import app.graphql.FieldInputType
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPayoutFormQuery
import apollo.type.adapter.PayoutMethodFieldKind_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `GetPayoutFormQuery_ResponseAdapter$Field` : Adapter<GetPayoutFormQuery.Field> {
    val RESPONSE_NAMES = listOf("name", "value", "kind", "label", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutFormQuery.Field {
        var name: String? = null
        var value: String? = null
        var kind: FieldInputType? = null
        var label: String? = null
        var options: List<GetPayoutFormQuery.Option?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The kind value is read through PayoutMethodFieldKind_ResponseAdapter wrapped in
                // nullable(), so a JSON null gives a null kind rather than an error.
                2 -> kind = PayoutMethodFieldKind_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> options = `GetPayoutFormQuery_ResponseAdapter$Option`.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the scalars, options gets its null entries removed; a null or missing options
        // list is passed on as null.
        return GetPayoutFormQuery.Field(name, value, kind, label, options?.filterNotNull())
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutFormQuery.Field) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("kind")
        PayoutMethodFieldKind_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("options")
        // The list is written as held, so after a read-then-write round trip any null entries from
        // the input are gone.
        `GetPayoutFormQuery_ResponseAdapter$Option`.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
}
