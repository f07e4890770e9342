/*
 * Describes, as Apollo compiled selections, the response shape of the changeListing mutation. The
 * top-level field takes its argument from the operation variable "input" and selects only an
 * errors list, where each error has a message and a code. The lists are built innermost first,
 * since the object's properties initialize in declaration order and each outer list embeds the one
 * above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ListingErrorCode
import app.graphql.ListingErrorType
import app.graphql.ListingResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selections for changeListing.
 */
object ChangeListingSelections {
  val listingMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("code", ListingErrorCode.type.notNull()).build()
  )

  /**
   * ListingErrorType.type.list() makes errors a nullable list whose items are also nullable,
   * unlike the [UserError!] shape used by the payment selections.
   */
  val listingErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", ListingErrorType.type.list()).selections(listingMessageSelections).build()
  )

  /**
   * Field: changeListing
   */
  val changeListingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("changeListing", ListingResponseType.type).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.changeListingInput).value(CompiledVariable("input")).build())).selections(listingErrorSelections).build()
  )
}
