/*
 * Converts a payout reversal row between a JSON object and a Checkout.OnCheckoutPayoutReversalRow.
 * fromJson loops over the object's keys and fills one nullable local per field. The two nested
 * price objects are read by their own adapters. It then insists every field is present before
 * building the row. toJson writes the same six keys back in list order, reusing the same scalar
 * and price adapters so that both directions agree.
 */
package apollo.fragment

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the payout reversal row. The JSON key "id" maps to the property id in both
 * directions.
 */
public object `CheckoutImpl_ResponseAdapter$OnCheckoutPayoutReversalRow` : com.apollographql.apollo.api.Adapter<Checkout.OnCheckoutPayoutReversalRow> {
    /**
     * The position of each name is the number that selectName returns, and the branches in
     * fromJson are keyed on it. So "title" is 2 and "totalPrice" is 4. Reordering or inserting a
     * name without renumbering those branches would route values into the wrong locals.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
        "id",
        "quantity",
        "title",
        "isMandatory",
        "totalPrice",
        "totalPriceInPreferredCurrency"
    )

    /**
     * Keys may come in any order, because each is matched by name. For example,
     * {"quantity":2,"id":…} sets quantity via branch 1 before rowId via branch 0. A key repeated
     * in the object overwrites the earlier value.
     */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Checkout.OnCheckoutPayoutReversalRow {
        var rowId: com.dallaza.android.core.model.id.ID? = null
        var quantity: kotlin.Int? = null
        var title: kotlin.String? = null
        var isMandatory: kotlin.Boolean? = null
        var totalPrice: Checkout.TotalPrice3? = null
        var totalPriceInPreferredCurrency: Checkout.TotalPriceInPreferredCurrency2? = null
        // The loop runs until selectName returns a number that no branch lists, and the else
        // branch then breaks out.
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> rowId = IDAdapters.fromJson(reader, customScalarAdapters)
                1 -> quantity = com.apollographql.apollo.api.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> isMandatory = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Nested price objects go through the price adapters wrapped by obj(true), not
                // through a scalar adapter.
                4 -> totalPrice = `CheckoutImpl_ResponseAdapter$TotalPrice3`.obj(true).fromJson(reader, customScalarAdapters)
                5 -> totalPriceInPreferredCurrency = `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency2`.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each check throws if its field never appeared, so the first absent field in this order
        // aborts the read. After the checks the locals are smart-cast to non-null for the
        // constructor.
        check(rowId != null) {
            missingField(reader, "id")
        }
        check(quantity != null) {
            missingField(reader, "quantity")
        }
        check(title != null) {
            missingField(reader, "title")
        }
        check(isMandatory != null) {
          missingField(reader, "isMandatory")
        }
        check(totalPrice != null) {
            missingField(reader, "totalPrice")
        }
        check(totalPriceInPreferredCurrency != null) {
            missingField(reader, "totalPriceInPreferredCurrency")
        }
        // The local rowId is passed as the constructor's id parameter.
        return Checkout.OnCheckoutPayoutReversalRow(
            id = rowId,
            quantity = quantity,
            title = title,
            isMandatory = isMandatory,
            totalPrice = totalPrice,
            totalPriceInPreferredCurrency = totalPriceInPreferredCurrency
        )
    }

    /**
     * Only name/value pairs are written, with no beginObject or endObject here. The caller must
     * already have opened the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Checkout.OnCheckoutPayoutReversalRow) {
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, value.id)
        writer.name("quantity")
        com.apollographql.apollo.api.IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("title")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("isMandatory")
        com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMandatory)
        writer.name("totalPrice")
        `CheckoutImpl_ResponseAdapter$TotalPrice3`.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
        writer.name("totalPriceInPreferredCurrency")
        `CheckoutImpl_ResponseAdapter$TotalPriceInPreferredCurrency2`.obj(true).toJson(writer, customScalarAdapters, value.totalPriceInPreferredCurrency)
    }
}
