/*
 * Describes the response shape of requiredGalsaVikAccountFields in three levels: the top field,
 * its identityFields and errors lists, and the selections for each element. Each identityFields
 * element reads __typename and, through an IdentityField fragment, the fields in
 * FilterOptionSelections.filterOptionFields. Each error reads three scalars. Lists are declared
 * leaf-first because Kotlin initializes object properties from top to bottom.
 */
package app.graphql.selections2

import app.graphql.IdentityFieldType
import app.graphql.IdentityFieldsErrorType
import app.graphql.QueryFields
import app.graphql.RequiredGalsaVikAccountFieldsResponseType
import app.graphql.StringScalarType
import app.graphql.selections.FilterOptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * These are selections for requiredGalsaVikAccountFields. Both identityFields and errors are
 * nullable lists, so callers must handle either being absent.
 */
object IdentityAccountSelections {
  val identityFragmentSelections = listOf(
    CompiledField.Builder("__typename", type = StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("IdentityField", listOf("IdentityField")).selections(FilterOptionSelections.filterOptionFields).build()
  )

  /**
   * code and message are non-null on every error, while field is nullable, so a parsed error may
   * lack it.
   */
  val errorSelections = listOf(
    CompiledField.Builder("code", type = StringScalarType.type.notNull()).build(),
    CompiledField.Builder("message", type = StringScalarType.type.notNull()).build(),
    CompiledField.Builder("field", type = StringScalarType.type).build()
  )

  /**
   * The list itself may be absent, but the element type is non-null, so no entry inside either
   * list may be null.
   */
  val identityFieldsSelections = listOf(
    CompiledField.Builder("identityFields", type = IdentityFieldType.type.notNull().list()).selections(identityFragmentSelections).build(),
    CompiledField.Builder("errors", type = IdentityFieldsErrorType.type.notNull().list()).selections(errorSelections).build()
  )

  /**
   * The whole input argument is bound to the operation variable named input, so its value is
   * supplied at each execution rather than written into the selection.
   */
  val requiredGalsaVikAccountFieldsSelections = listOf(
    CompiledField.Builder("requiredGalsaVikAccountFields", type = RequiredGalsaVikAccountFieldsResponseType.type.notNull()).arguments(
      listOf(CompiledArgument.Builder(QueryFields.inputArg).value(CompiledVariable("input")).build())
    ).selections(identityFieldsSelections).build()
  )
}
