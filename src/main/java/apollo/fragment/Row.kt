/*
 * Converts a checkout row object between JSON and Checkout.Row. fromJson reads the shared row
 * fields in whatever order they appear. It then uses __typename to decide which of the ticket,
 * payout reversal and insurance adapters also read the object, rewinding before each one. Required
 * fields that stay null are reported through missingField, while description, uri and the three
 * type-specific values may be null. toJson writes every shared field by name, null ones included,
 * and then appends the fields of each type-specific value that is present.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

public object Row : Adapter<Checkout.Row> {
  /**
   * The position of each name is the index matched in the when below, so reordering this list
   * without its branches would store values in the wrong variables.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "title",
    "description",
    "uri",
    "totalPrice",
    "genericPriceInPreferredCurrency",
    "quantity",
    "isMandatory"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Checkout.Row {
    var __typename: String? = null
    // This is stored as rowId here but passed to the id property of Checkout.Row.
    var rowId: ID? = null
    var title: String? = null
    var description: String? = null
    var uri: Checkout.Uri? = null
    var totalPrice: Checkout.TotalPrice1? = null
    var genericPriceInPreferredCurrency:
        Checkout.GenericPriceInPreferredCurrency? = null
    var quantity: Int? = null
    var isMandatory: Boolean? = null
    var onCheckoutTicketRow:
        Checkout.OnCheckoutTicketRow? = null
    var onCheckoutPayoutReversalRow:
        Checkout.OnCheckoutPayoutReversalRow? = null
    var onCheckoutInsuranceRow:
        Checkout.OnCheckoutInsuranceRow? = null
    // Each index fills one variable; a repeated name overwrites the earlier value, and any
    // unmatched result ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> rowId = IDAdapters.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets uri be a JSON null; obj(true) buffers the nested object before handing
        // it to the adapter.
        4 -> uri =
            CheckoutImpl_ResponseAdapter.Uri.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        // totalPrice has no nullable() wrapper, and if it is absent it is rejected below by
        // missingField.
        5 -> totalPrice =
            `CheckoutImpl_ResponseAdapter$TotalPrice1`.obj(true).fromJson(reader,
                customScalarAdapters)
        6 -> genericPriceInPreferredCurrency =
            CheckoutImpl_ResponseAdapter.GenericPriceInPreferredCurrency.obj(true).fromJson(reader,
            customScalarAdapters)
        7 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> isMandatory = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the required fields below, a missing __typename throws IllegalStateException
    // directly, before any type-specific adapter runs.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Each check names a single type, so for one __typename at most one branch runs; for example,
    // "CheckoutInsuranceRow" skips the first two and fills only onCheckoutInsuranceRow.
    if (possibleTypes("CheckoutTicketRow").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      // This returns to the start of the row object, so the ticket adapter sees all fields,
      // including those already consumed above.
      reader.rewind()
      onCheckoutTicketRow =
          `CheckoutImpl_ResponseAdapter$OnCheckoutTicketRow`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("CheckoutPayoutReversalRow").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onCheckoutPayoutReversalRow =
          `CheckoutImpl_ResponseAdapter$OnCheckoutPayoutReversalRow`.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("CheckoutInsuranceRow").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      onCheckoutInsuranceRow =
          CheckoutImpl_ResponseAdapter.OnCheckoutInsuranceRow.fromJson(reader, customScalarAdapters)
    }
    // missingField throws, so a row missing any of id, title, totalPrice,
    // genericPriceInPreferredCurrency, quantity or isMandatory is rejected; these checks run in
    // argument order.
    return Checkout.Row(
      __typename = __typename,
      id = rowId ?: missingField(reader, "id"),
      title = title ?: missingField(reader, "title"),
      description = description,
      uri = uri,
      totalPrice = totalPrice ?: missingField(reader, "totalPrice"),
      genericPriceInPreferredCurrency =
          genericPriceInPreferredCurrency ?: missingField(reader,
          "genericPriceInPreferredCurrency"),
      quantity = quantity ?: missingField(reader, "quantity"),
      isMandatory = isMandatory ?: missingField(reader, "isMandatory"),
      onCheckoutTicketRow = onCheckoutTicketRow,
      onCheckoutPayoutReversalRow = onCheckoutPayoutReversalRow,
      onCheckoutInsuranceRow = onCheckoutInsuranceRow
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Checkout.Row,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    // description is written even when null, as an explicit JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("uri")
    // The wrappers match fromJson: uri may be written as null, while totalPrice and
    // genericPriceInPreferredCurrency are written as objects.
    CheckoutImpl_ResponseAdapter.Uri.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.uri)
    writer.name("totalPrice")
    `CheckoutImpl_ResponseAdapter$TotalPrice1`.obj(true).toJson(writer,
        customScalarAdapters, value.totalPrice)
    writer.name("genericPriceInPreferredCurrency")
    CheckoutImpl_ResponseAdapter.GenericPriceInPreferredCurrency.obj(true).toJson(writer,
        customScalarAdapters, value.genericPriceInPreferredCurrency)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("isMandatory")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMandatory)
    // Type-specific values add their fields to the same object; absent ones write nothing.
    value.onCheckoutTicketRow?.let{
      `CheckoutImpl_ResponseAdapter$OnCheckoutTicketRow`.toJson(writer, customScalarAdapters, it)
    }
    value.onCheckoutPayoutReversalRow?.let{
      `CheckoutImpl_ResponseAdapter$OnCheckoutPayoutReversalRow`.toJson(writer, customScalarAdapters,
          it)
    }
    value.onCheckoutInsuranceRow?.let{
      CheckoutImpl_ResponseAdapter.OnCheckoutInsuranceRow.toJson(writer, customScalarAdapters, it)
    }
  }
}
