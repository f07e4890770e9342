/*
 * Builds the compiled selection tree for a resale listing, using field arguments and an alias.
 * listingFields is the top list, nesting the seller, price, date range and organizer resale lists
 * declared above it. The price branch selects the seller price and the original price; the latter
 * is re-keyed as originalPriceInPreferredCurrency and takes the operation variable
 * preferredCurrency. Any operation built on these selections must therefore declare that variable.
 * Both money values go through a Money type guard into MoneySelections.moneyFields.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.ListingPriceType
import app.graphql.ListingSellerType
import app.graphql.MoneyType
import app.graphql.OrganizerResaleType
import app.graphql.StringScalarType

object ListingSelections {
  /**
   * avatarUrl is selected with the literal value "SMALL" for ListingSellerType.avatarUrlArgument.
   * Because no variable is involved, a different value requires a change here, and the argument
   * value is part of how the field is identified in a normalized cache.
   */
  val sellerFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = StringScalarType.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          ListingSellerType.avatarUrlArgument
        ).value(
          "SMALL"
        ).build(),
      )
    ).build()
  )

  /**
   * amount and currency are read only when the seller price object's __typename is "Money".
   */
  val sellerPriceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Money",
      listOf(
        "Money"
      )
    )
      .selections(
        selections = MoneySelections.moneyFields
      )
      .build()
  )

  /**
   * Kept as a separate list for the originalPrice branch, although its contents match
   * sellerPriceFields.
   */
  val originalPriceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "Money",
      listOf(
        "Money"
      )
    )
      .selections(
        selections = MoneySelections.moneyFields
      )
      .build()
  )

  /**
   * The alias makes the response key originalPriceInPreferredCurrency instead of originalPrice.
   * Its argument is a CompiledVariable, resolved from the operation's preferredCurrency variable
   * rather than fixed here, so the same selection yields prices in whichever currency the caller
   * passes.
   */
  val priceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerPrice",
      type = MoneyType.type.notNull()
    ).selections(
      selections = sellerPriceFields
    ).build(),
    CompiledField.Builder(
      name = "originalPrice",
      type = MoneyType.type.notNull()
    ).alias(
      alias = "originalPriceInPreferredCurrency",
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          ListingPriceType.originalPriceArgument
        ).value(
          CompiledVariable("preferredCurrency")
        ).build()
      )
    ).selections(
      selections = originalPriceFields
    ).build()
  )

  /**
   * startDate is required, while endDate may be null.
   */
  val dateRangeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTimeScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTimeScalarType.type
    ).build()
  )

  /**
   * Both fields are required whenever organizerResale is present, although organizerResale itself
   * is nullable in listingFields.
   */
  val organizerResaleFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "termsAndConditionsUrl",
      type = StringScalarType.type.notNull()
    ).build()
  )

  /**
   * id, price and hasTicketTransfer are required. description, seller, dateRange and
   * organizerResale may be null, and their nested selections are read only when the object is
   * present.
   */
  val listingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "seller",
      type = ListingSellerType.type
    ).selections(
      selections = sellerFields
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = ListingPriceType.type.notNull()
    ).selections(
      selections = priceFields
    ).build(),
    CompiledField.Builder(
      name = "dateRange",
      type = DateRangeType.type
    ).selections(
      selections = dateRangeFields
    ).build(),
    CompiledField.Builder(
      name = "hasTicketTransfer",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizerResale",
      type = OrganizerResaleType.type
    ).selections(
      selections = organizerResaleFields
    ).build()
  )
}
