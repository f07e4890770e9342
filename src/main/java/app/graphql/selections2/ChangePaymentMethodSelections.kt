/*
 * Describes, for Apollo, the response shape of the changePaymentMethod mutation. The field reads
 * the operation variable "input" as its argument and selects the errors list, where each error
 * gives a code and a message. Inner lists are declared first because the outer ones embed them
 * during the object's in-order initialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserErrorCode
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Selections for changePaymentMethod.
 */
object ChangePaymentMethodSelections {
  val paymentErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", UserErrorCode.type.notNull()).build(),
    CompiledField.Builder("message", StringScalarType.type.notNull()).build()
  )

  /**
   * notNull() is applied before list(), so the type reads as [UserError!]: the list itself may be
   * null but its items may not.
   */
  val paymentResultErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", UserErrorType.type.notNull().list()).selections(paymentErrorSelections).build()
  )

  /**
   * Field: changePaymentMethod
   */
  val changePaymentMethodSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("changePaymentMethod", UserResponseType.type).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.changePaymentMethodInput).value(CompiledVariable("input")).build())).selections(paymentResultErrorSelections).build()
  )
}
