/*
 * Describes the selection tree Apollo uses for the cancelCheckoutPayment mutation: a cancelled
 * flag plus a list of errors, each reduced to its code. Lists are declared innermost first because
 * each one refers to the list above it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.CancelCheckoutResponseType
import app.graphql.MutationDefinitions
import app.graphql.PaymentErrorCode
import app.graphql.PaymentErrorType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object CancelCheckoutPaymentSelections {
  @JvmField
  val codeSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "code",
      PaymentErrorCode.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()))

  /**
   * Both the errors list and each entry in it may be null, and only code inside an entry is
   * required.
   */
  @JvmField
  val cancelledSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "cancelled",
      BooleanScalarType.type.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList()), CompiledField(
       "errors",
      PaymentErrorType.type.list(),
      null,
      emptyList(),
      emptyList(),
      codeSelections))

  /**
   * The single argument takes its value from the operation variable $input, through
   * MutationDefinitions.inputVariable15. The response object itself is nullable, while cancelled
   * must be non-null whenever it is present.
   */
  @JvmField
  val cancelCheckoutPaymentSelections: List<CompiledSelection> = listOf(
    CompiledField(
       "cancelCheckoutPayment",
      CancelCheckoutResponseType.type,
      null,
      emptyList(),
      listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable15).value(CompiledVariable("input")).build()),
      cancelledSelections))
}
