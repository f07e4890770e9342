/*
 * Describes the removeSavedPaymentMethod mutation, which takes three arguments from operation
 * variables and returns only the viewer's id.
 */
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RemoveSavedPaymentMethodMutationResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable

object RemoveSavedPaymentMethodSelections {
  private val __viewer = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build()
  )

  private val __removeSavedPaymentMethod = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type.notNull()
    ).selections(__viewer).build()
  )

  /**
   * currency, offSession and platform are each bound to a variable of the same name, so renaming
   * an operation variable means changing the matching string here. The response, its viewer and
   * the id are all non-null, so a null id propagates up through every level to the mutation field.
   */
  val removeSavedPaymentMethodSelectionsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeSavedPaymentMethod",
      type = RemoveSavedPaymentMethodMutationResponseType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        MutationDefinitions.currencyVariable3).value(CompiledVariable("currency")).build(),
        CompiledArgument.Builder(
        MutationDefinitions.offSessionVariable).value(CompiledVariable("offSession")).build(),
        CompiledArgument.Builder(
        MutationDefinitions.platformVariable).value(CompiledVariable("platform")).build()
    )).selections(__removeSavedPaymentMethod).build()
  )
}
