/*
 * Selects a single listing, looked up by hash and id variables, whose fields come from
 * TicketSelections2.ticketSelections through a fragment on Listing. The fragment list comes before
 * the root field so it is initialized before it is read.
 */
package app.graphql.selections2

import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.TicketSelections2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object ListingSelections6 {
  private val __Listing = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Listing",
      possibleTypes = listOf("Listing")
    ).selections(TicketSelections2.ticketSelections).build()
  )

  /**
   * Both arguments are bound to variables, listingHash and listingId, whose names must match the
   * operation's. listing is nullable, so a lookup with no match gives null instead of failing the
   * query.
   */
  val listingSelectionsWithoutFragments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing",
      type = ListingType.type
    ).arguments(listOf(
        CompiledArgument.Builder(QueryFields.hashArg).value(CompiledVariable("listingHash")).build(),
        CompiledArgument.Builder(QueryFields.idValueArg).value(CompiledVariable("listingId")).build()
    )).selections(__Listing).build()
  )
}
