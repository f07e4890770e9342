/*
 * Describes the GraphQL query that fetches the viewer's checkout price breakdown, optionally
 * converted into a preferred currency. Callers build it with an Optional currency, and
 * serializeVariables writes that as the request's only variable. The companion object supplies the
 * query text, name and id, and adapter() parses the response into the nested Data, Viewer,
 * Checkout and PriceBreakdown classes. The same preferredCurrency variable sets the toCurrency
 * argument on the breakdown and on each item's price.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ListingPriceBreakdownSelections
import apollo.fragment.ListingPriceBreakdown
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.core.model.Currency
import com.dallaza.android.data.adapters.currencyAdapters
import java.io.IOException
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class GetCheckoutPriceBreakdownQuery(
  val preferredCurrency: Optional<Currency?> = Optional.Absent
) : Query<GetCheckoutPriceBreakdownQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Absent and Present are told apart so the caller can leave the variable out. Present(null)
    // writes an explicit null. Absent writes nothing unless defaults are requested, and then
    // writes null, which matches the `= null` default in the document.
    if (preferredCurrency is Optional.Present) {
      writer.name("preferredCurrency")
      currencyAdapters.nullable().present().toJson(writer, customScalarAdapters,
          preferredCurrency)
    } else {
      if (withDefaultValues) {
        writer.name("preferredCurrency")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
      }
    }
  }

  /**
   * obj(false) wraps the response adapter as an object adapter that reads the JSON without
   * buffering it first.
   */
  override fun adapter(): Adapter<Data> = apollo.adapter.GetCheckoutPriceBreakdownQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = ListingPriceBreakdownSelections.viewerField)
  .build()

  data class Data(
    val viewer: Viewer?
  ) : Query.Data {

  }

  data class Viewer(
    val checkout: Checkout?
  )

  data class Checkout(
    val priceBreakdown: PriceBreakdown
  )

  /**
   * __typename is kept beside the fragment data because the document selects it alongside
   * ...ListingPriceBreakdown.
   */
  data class PriceBreakdown(
    val __typename: String,
    val listingPriceBreakdown: ListingPriceBreakdown
  )

  companion object {
    const val OPERATION_ID: String =
        "ec47c2dd109df537d3a548bdfc1bcfc7a7e48d8d4637159f19a865efd0c2bec7"

    val OPERATION_DOCUMENT: String = "query GetCheckoutPriceBreakdown(${'$'}preferredCurrency: Currency = null ) { viewer { checkout { priceBreakdown(toCurrency: ${'$'}preferredCurrency) { __typename ...ListingPriceBreakdown } } } }  fragment Money on Money { amount currency }  fragment ListingPriceBreakdown on ListingPriceBreakdown { title description footer items { name title description price(toCurrency: ${'$'}preferredCurrency) { __typename ...Money } } }"

    const val OPERATION_NAME: String = "GetCheckoutPriceBreakdown"
  }
}
