/*
 * Describes a GraphQL query that looks up a listing by id and hash and returns its id together
 * with the seller's profit share percentage. Variables come from the two constructor values, the
 * operation identity from the companion constants, and parsing from the Data response adapter. The
 * result is a Data holding a nullable Listing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.ListingSelections
import apollo.adapter.`GetListingProfitShareQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

data class GetListingProfitShareQuery(
  val id: ID,
  val hash: String,
) : Query<GetListingProfitShareQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id then hash, each as a name followed by its value; withDefaultValues has no effect
   * because neither variable declares a default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, hash)
  }

  override fun adapter(): Adapter<Data> =
      `GetListingProfitShareQuery_ResponseAdapter$Data`.obj(false)

  override fun rootField(): CompiledField = CompiledField("data", QueryFields.type, null, emptyList(),
      emptyList(), ListingSelections.listingSelections)

  data class Data(
    val listing: Listing?,
  ) : Query.Data

  class Listing(
    val id: ID,
    val profitSharePercentageForSeller: Double,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing) return false
      if (id != other.id) return false
      // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. hashCode
      // uses Double.hashCode, which follows the same rules, so equal listings hash alike.
      if (profitSharePercentageForSeller.compareTo(other.profitSharePercentageForSeller) != 0) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + profitSharePercentageForSeller.hashCode()
      return result
    }

    override fun toString(): String =
        "Listing(id=$id, profitSharePercentageForSeller=$profitSharePercentageForSeller)"
  }

  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String = "06eb5e34dff6ad74a401ca976f4c6d27eeeba67dcdc62331dc6f1848bbdcdfe5"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetListingProfitShare(${'$'}id: ID!, ${'$'}hash: String!) { listing(id: ${'$'}id, hash: ${'$'}hash) { id profitSharePercentageForSeller } }"

    const val OPERATION_NAME: String = "GetListingProfitShare"
  }
}
