/*
 * Builds the response tree for the useDiscountCode mutation, which passes the "input" operation
 * variable and reads back only a list of errors, each with a required code and message. The lists
 * are assigned from inner to outer in init.
 */
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object UseDiscountCodeSelections {
  public val errorFieldSelections: List<CompiledSelection>

  public val errorsSelections: List<CompiledSelection>

  public val useDiscountCodeSelections: List<CompiledSelection>

  init {
    errorFieldSelections = listOf(
    CompiledField.Builder(
      name = "code",
      type = UserErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull()
    ).build()
  )

  // errors is a nullable list of non-null entries, so null, empty and populated lists are three
  // separate outcomes.
  errorsSelections = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserErrorType.type.notNull().list()
    ).selections(errorFieldSelections)
    .build()
  )

  // The result object is itself nullable, so the whole errors list can be absent.
  useDiscountCodeSelections = listOf(
    CompiledField.Builder(
      name = "useDiscountCode",
      type = UserResponseType.type
    ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.useDiscountCodeInput).value(CompiledVariable("input")).build()))
    .selections(errorsSelections)
    .build()
  )
  }
}
