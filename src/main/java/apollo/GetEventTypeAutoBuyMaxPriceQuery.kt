/*
 * Describes a GraphQL query that looks up a node by ID and, when the node is an EventType, reads
 * the maximum price of its auto-buy configuration, optionally converted to a requested currency.
 * Callers build it with an ID and an optional currency. serializeVariables writes those as the
 * request variables, and the companion object supplies the query text, name and identifier. The
 * response adapter then parses the reply into the nested Data, Node, OnEventType,
 * AutoBuyConfiguration2 and MaximumPrice classes, ending in a Money fragment.
 */
package apollo

import apollo.adapter.`GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Data`
import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters
import app.graphql.QueryFields
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.AutoBuyConfigurationSelections
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

data class GetEventTypeAutoBuyMaxPriceQuery(
    val id: ID,
    val toCurrency: Optional<Currency?> = Optional.Absent
) : Query<GetEventTypeAutoBuyMaxPriceQuery.Data> {
  /**
   * The generated Data adapter reads the response's data object; false asks obj for an unbuffered
   * reader.
   */
  override fun adapter(): Adapter<Data> = `GetEventTypeAutoBuyMaxPriceQuery_ResponseAdapter$Data`.obj(false)

  @Throws(IOException::class)
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) {
    // The id is always written, since the document declares it as the required ID! variable.
    writer.name("id")
    com.dallaza.android.data.adapters.IDAdapters.toJson(writer, customScalarAdapters, this.id)

    // Absent values are left out of the variables entirely
    if (toCurrency is Optional.Present) {
      writer.name("toCurrency")
      // Optional.Present(null) still writes "toCurrency": null, which is distinct from omitting
      // the key as Absent does.
      currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, this.toCurrency)
    }
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "b3ac00cba3508fe0f66ca751e66ff7c2814ba8c9f65f62dee3fbbccafa174f71"

    /**
     * The Money fragment definition is appended to the query, because maximumPrice spreads
     * ...Money.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEventTypeAutoBuyMaxPrice(${'$'}id: ID!, ${'$'}toCurrency: Currency) { node(id: ${'$'}id) { __typename ... on EventType { id autoBuyConfiguration { maximumPrice(toCurrency: ${'$'}toCurrency) { __typename ...Money } } } } }  fragment Money on Money { amount currency }"

    const val OPERATION_NAME: String = "GetEventTypeAutoBuyMaxPrice"
  }

  /**
   * The cache-facing selection tree starts at the Query type and uses the shared
   * AutoBuyConfigurationSelections.nodeField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
      .selections(AutoBuyConfigurationSelections.nodeField).build()

  /**
   * node is null when the server finds no node for the given id.
   */
  data class Data(
      val node: Node?
  ) : Query.Data {
    override fun toString(): String = "Data(node=$node)"
  }

  /**
   * onEventType is filled only when the returned node matches the "... on EventType" inline
   * fragment, so for any other type it is null.
   */
  data class Node(
      val __typename: String,
      val onEventType: OnEventType?
  ) {
    override fun toString(): String = "Node(__typename=$__typename, onEventType=$onEventType)"
  }

  data class OnEventType(
      val id: ID,
      val autoBuyConfiguration: AutoBuyConfiguration2?
  ) {
    override fun toString(): String = "OnEventType(id=$id, autoBuyConfiguration=$autoBuyConfiguration)"
  }

  /**
   * autoBuyConfiguration may be null on the event type, but once present, maximumPrice is not
   * nullable.
   */
  data class AutoBuyConfiguration2(
      val maximumPrice: MaximumPrice
  ) {
    override fun toString(): String = "AutoBuyConfiguration(maximumPrice=$maximumPrice)"
  }

  /**
   * __typename is requested next to the Money spread so the fragment can be matched against the
   * concrete type.
   */
  data class MaximumPrice(
      val __typename: String,
      val money: Money
  ) {
    override fun toString(): String = "MaximumPrice(__typename=$__typename, money=$money)"
  }
}
