/*
 * Describes a priced item: its id, a Money display price and the shop's organizer brand.
 * Selections nest from draftSelections through displayPrice down to a Money fragment, and through
 * shop down to organizerBrand, which reads only name and logoUrl.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.MoneyType
import app.graphql.TeltaRiaType
import app.graphql.OrganizerBrandType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object EventPriceSelections {
  /**
   * Fields from MoneySelections.moneyFields are applied only when the returned __typename is
   * Money.
   */
  val moneySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Money",
      possibleTypes = listOf(
        "Money"
      ),
    ).selections(MoneySelections.moneyFields)
    .build(),
  )

  /**
   * A narrower brand shape than BrandSelections.selections: only the two non-null display fields.
   */
  val brandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = StringScalarType.type.notNull(),
    ).build(),
  )

  /**
   * organizerBrand may be null even though the shop holding it is declared non-null.
   */
  val organizerBrandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizerBrand",
      type = OrganizerBrandType.type,
    ).selections(brandSelections)
    .build(),
  )

  /**
   * The root list must stay below moneySelections and organizerBrandSelections, since object
   * properties initialize in declaration order.
   */
  val draftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "displayPrice",
      type = MoneyType.type.notNull(),
    ).selections(moneySelections)
    .build(),
    CompiledField.Builder(
      name = "shop",
      type = TeltaRiaType.type.notNull(),
    ).selections(organizerBrandSelections)
    .build(),
  )
}
