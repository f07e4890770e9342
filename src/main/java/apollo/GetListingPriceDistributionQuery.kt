/*
 * Describes a GraphQL query that takes a listing id, hash and selling price and fetches the price
 * distribution for that listing. The companion supplies the operation id, text and name.
 * serializeVariables writes the three constructor values, and adapter() parses the response. The
 * result is a chain Data → Listing → Price → Distribution, where Distribution holds the reported
 * __typename next to the ListingPriceDistribution fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MoneyInput
import app.graphql.QueryFields
import app.graphql.selections2.ListingPriceDistributionSelections
import apollo.adapter.GetListingPriceDistributionQuery_ResponseAdapter
import apollo.fragment.ListingPriceDistribution
import apollo.type.adapter.MoneyInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

data class GetListingPriceDistributionQuery(
  val listingId: ID,
  val listingHash: String,
  val sellingPrice: MoneyInput,
) : Query<GetListingPriceDistributionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable as a name followed by its value, always all three, matching the non-null
   * declarations in the document; withDefaultValues is not consulted.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("listingId")
    IDAdapters.toJson(writer, customScalarAdapters, listingId)
    writer.name("listingHash")
    StringAdapter.toJson(writer, customScalarAdapters, listingHash)
    writer.name("sellingPrice")
    // MoneyInput is an input object, so it is written as a nested JSON object through its input
    // adapter rather than as a scalar.
    MoneyInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, sellingPrice)
  }

  override fun adapter(): Adapter<Data> =
      GetListingPriceDistributionQuery_ResponseAdapter.Data.obj(false)

  /**
   * Root of the selection tree, named data on the query type with no alias or arguments; its child
   * selections come from distributionListingSelections.
   */
  override fun rootField(): CompiledField = CompiledField("data", QueryFields.type, null, emptyList(),
      emptyList(), ListingPriceDistributionSelections.distributionListingSelections)

  /**
   * listing may be null, so callers reach price and distribution only after a null check.
   */
  data class Data(
    val listing: Listing?,
  ) : Query.Data

  class Listing(
    val price: Price,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      if (price != other.price) return false



      return true
    }

    override fun hashCode(): Int = price.hashCode()

    override fun toString(): String = "Listing(price=$price)"
  }

  class Price(
    val distribution: Distribution,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Price) return false
      if (distribution != other.distribution) return false



      return true
    }

    override fun hashCode(): Int = distribution.hashCode()

    override fun toString(): String = "Price(distribution=$distribution)"
  }

  /**
   * Two distributions with equal fragment contents but different __typename values are not equal.
   */
  class Distribution(
    val typename: String,
    val listingPriceDistribution: ListingPriceDistribution,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Distribution) return false
      if (typename != other.typename) return false
      if (listingPriceDistribution != other.listingPriceDistribution) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + listingPriceDistribution.hashCode()
      return result
    }

    override fun toString(): String =
        "Distribution(__typename=$typename, listingPriceDistribution=$listingPriceDistribution)"
  }

  companion object {
    const val OPERATION_ID: String = "784dd7f77652fcaba349699606461158e31039218d3e422fa19afbd75c5c2db1"

    /**
     * Because this is a getter, the string is rebuilt on each read. The trailing fragment
     * definitions must stay in the text because the query body spreads ListingPriceDistribution,
     * which in turn spreads Money.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetListingPriceDistribution(${'$'}listingId: ID!, ${'$'}listingHash: String!, ${'$'}sellingPrice: MoneyInput!) { listing(id: ${'$'}listingId, hash: ${'$'}listingHash) { price { distribution(sellingPrice: ${'$'}sellingPrice) { __typename ...ListingPriceDistribution } } } }  fragment Money on Money { amount currency }  fragment ListingPriceDistribution on ListingPriceDistribution { footer items { name title description isSubItem price { __typename ...Money } } }"

    const val OPERATION_NAME: String = "GetListingPriceDistribution"
  }
}
