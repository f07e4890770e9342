/*
 * Describes one GraphQL query that fetches the price distribution of the viewer's active draft for
 * an optional selling price, for use by the Apollo Kotlin runtime. The runtime reads the id, name
 * and document text from the companion constants and writes the single variable through
 * serializeVariables. It then parses the reply with the adapter from adapter() into the nested
 * Data, Viewer, ActiveDraft and PriceDistribution classes, while rootField() gives the compiled
 * selection tree that starts at the query type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MoneyInput
import app.graphql.QueryFields
import app.graphql.selections2.PriceDistributionSelections
import apollo.adapter.GetActiveDraftPriceDistributionQuery_ResponseAdapter
import apollo.fragment.ListingPriceDistribution
import apollo.type.adapter.MoneyInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Defaults to Optional.Absent, so the variable is left out unless it is set;
 * Optional.Present(null) is different because it writes an explicit null.
 */
public data class GetActiveDraftPriceDistributionQuery(
  public val sellingPrice: Optional<MoneyInput?> = Optional.Absent
) : Query<GetActiveDraftPriceDistributionQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only a Present value is written, so Present(money) writes the object and Present(null)
    // writes null through the nullable wrapper.
    if (sellingPrice is Optional.Present) {
      writer.name("sellingPrice")
      MoneyInput_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, sellingPrice)
    } else if (withDefaultValues) {
      writer.name("sellingPrice")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }

  /**
   * Every level of Data is nullable (viewer, activeDraft, priceDistribution), so a caller has to
   * handle a null at each step.
   */
  public override fun adapter(): Adapter<Data> = GetActiveDraftPriceDistributionQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" on the query type, with null and two empty lists for the
   * remaining parameters. Its subselections come from
   * PriceDistributionSelections.viewerSelections, which must describe the same fields as
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField =
      CompiledField(
    "data",
    QueryFields.type,
    null,
    emptyList(),
    emptyList(),
    PriceDistributionSelections.viewerSelections,
    )
  public companion object {
    public const val OPERATION_ID: String =
        "46491c67a6e97b12103ac184a70bc15ba7c432c47f898d408c8f45d01c857a6e"

    public const val OPERATION_NAME: String = "GetActiveDraftPriceDistribution"

    // ${'$'} puts a literal dollar sign into the Kotlin string. Both fragments are appended
    // because the query spreads ListingPriceDistribution, and that fragment in turn spreads Money.
    public const val OPERATION_DOCUMENT: String =
        "query GetActiveDraftPriceDistribution(${'$'}sellingPrice: MoneyInput = null ) { viewer { activeDraft { priceDistribution(sellingPrice: ${'$'}sellingPrice) { __typename ...ListingPriceDistribution } } } }  fragment Money on Money { amount currency }  fragment ListingPriceDistribution on ListingPriceDistribution { footer items { name title description isSubItem price { __typename ...Money } } }"
  }

  public data class Data(
    public val viewer: Viewer?
  ) : Query.Data

  public data class Viewer(
    public val activeDraft: ActiveDraft?
  )

  public data class ActiveDraft(
    public val priceDistribution: PriceDistribution?
  )

  /**
   * __typename and the ListingPriceDistribution fragment fields are both read from the same
   * priceDistribution object in the response.
   */
  public data class PriceDistribution(
    public val __typename: String,
    public val listingPriceDistribution: ListingPriceDistribution
  )
}
