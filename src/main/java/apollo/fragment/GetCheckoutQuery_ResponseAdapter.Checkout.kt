package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetCheckoutQuery
import apollo.fragment.CheckoutImpl_ResponseAdapter.Checkout as CheckoutImpl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename for GetCheckoutQuery's checkout, then rewinds so the CheckoutImpl fragment
 * adapter reads the same object.
 */
public object Checkout : Adapter<GetCheckoutQuery.Checkout2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCheckoutQuery.Checkout2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This only works on a buffered reader; Viewer wraps this adapter with obj(true) for that
    // reason.
    reader.rewind()
    val checkout = CheckoutImpl.fromJson(reader, customScalarAdapters)
    // __typename is required; its absence goes to MissingFieldReporter.
    return GetCheckoutQuery.Checkout2(
      __typename = __typename ?: missingField(reader, "__typename"),
      checkout = checkout
    )
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCheckoutQuery.Checkout2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CheckoutImpl.toJson(writer, customScalarAdapters, value.checkout)
  }
}
