/*
 * Selects two unrelated root fields in one operation. The first is listing, looked up by the
 * listingHash and listingId variables, which reads only its non-null hasTicketTransfer flag. The
 * second is viewer, which reads only its nullable isEscrowed flag. Each root field gets its own
 * sub-list, declared ahead of the public list that nests them.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ListingType
import app.graphql.QueryFields
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

internal object ListingSelections5 {
  private val __hasTicketTransfer = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "hasTicketTransfer",
          type = BooleanScalarType.type.notNull()
      ).build()
  )

  private val __isEscrowed = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "isEscrowed",
          type = BooleanScalarType.type
      ).build()
  )

  /**
   * Both root fields are nullable and independent of each other, so a null listing does not
   * prevent viewer from being read, and the reverse also holds.
   */
  val listingAndViewerSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "listing",
              type = ListingType.type
          ).arguments(listOf(
              CompiledArgument.Builder(QueryFields.__listing_listingHash).value(
                  CompiledVariable("listingHash")).build(),
              CompiledArgument.Builder(QueryFields.__listing_listingId).value(
                  CompiledVariable("listingId")).build()
          )).selections(__hasTicketTransfer).build(),
          CompiledField.Builder(
              name = "viewer",
              type = ViewerType.type
          ).selections(__isEscrowed).build()
      )
}
