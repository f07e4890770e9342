/*
 * Describes the response shape for the viewer's active draft: its selling price and a price
 * suggestion made of five amounts. Each amount is read as Money through MoneySelections. Every
 * suggested amount takes its currency from the operation variable named currency, so the query
 * needs that variable. The lists nest bottom-up with viewerFields as the root, and each list must
 * be declared after the lists it uses.
 */
package app.graphql.selections2

import app.graphql.DraftType
import app.graphql.MoneyType
import app.graphql.SellingPriceSuggestionType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.MoneySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/** Compiled selection sets. */
object MoneyPriceQueries {
  /**
   * Typename-plus-fragment selection for sellingPrice, which takes no currency argument. The five
   * lists that follow are identical to this one, with one list for each suggestion field.
   */
  val moneyFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  val moneyMinimumFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  val moneyMaximumFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  val moneyCheapestFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  val moneyOptimalFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  val moneyFaceValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build()
  )

  /**
   * Five nullable Money fields. Each uses its own argument definition from
   * SellingPriceSuggestionType, but all five are bound to the same currency variable, so every
   * amount is requested in one currency. When the server leaves a field null, that amount is
   * absent while the others still come back.
   */
  val ticketPriceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minimumSellingPrice",
      MoneyType.type
    ).arguments(
      listOf(CompiledArgument.Builder(SellingPriceSuggestionType.minimumSellingPriceArg).value(CompiledVariable("currency")).build())
    ).selections(moneyMinimumFields).build(),
    CompiledField.Builder(
      "maximumSellingPrice",
      MoneyType.type
    ).arguments(
      listOf(CompiledArgument.Builder(SellingPriceSuggestionType.maximumSellingPriceArg).value(CompiledVariable("currency")).build())
    ).selections(moneyMaximumFields).build(),
    CompiledField.Builder(
      "cheapestTicketAvailable",
      MoneyType.type
    ).arguments(
      listOf(CompiledArgument.Builder(SellingPriceSuggestionType.cheapestTicketAvailableArg).value(CompiledVariable("currency")).build())
    ).selections(moneyCheapestFields).build(),
    CompiledField.Builder(
      "optimalSellingPrice",
      MoneyType.type
    ).arguments(
      listOf(CompiledArgument.Builder(SellingPriceSuggestionType.optimalSellingPriceArg).value(CompiledVariable("currency")).build())
    ).selections(moneyOptimalFields).build(),
    CompiledField.Builder(
      "faceValueTicketPrice",
      MoneyType.type
    ).arguments(
      listOf(CompiledArgument.Builder(SellingPriceSuggestionType.faceValueTicketPriceArg).value(CompiledVariable("currency")).build())
    ).selections(moneyFaceValueFields).build()
  )

  /**
   * sellingPrice and sellingPriceSuggestion are both nullable, so a draft can carry either one,
   * both or neither.
   */
  val sellingPriceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "sellingPrice",
      MoneyType.type
    ).selections(moneyFields).build(),
    CompiledField.Builder(
      "sellingPriceSuggestion",
      SellingPriceSuggestionType.type
    ).selections(ticketPriceFields).build()
  )

  /**
   * activeDraft is nullable; when the viewer has no draft, all of the selling price fields are
   * absent.
   */
  val activeDraftFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "activeDraft",
    DraftType.type
  ).selections(sellingPriceFields).build())

  /**
   * Root selection; viewer is nullable, and the whole price tree sits below it.
   */
  val viewerFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "viewer",
    ViewerType.type
  ).selections(activeDraftFields).build())
}
