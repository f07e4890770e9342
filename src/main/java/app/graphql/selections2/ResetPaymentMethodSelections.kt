/*
 * Describes, for Apollo, the response shape of the resetPaymentMethod mutation. The field takes no
 * arguments and selects an errors list. Unlike the changePaymentMethod selections, each error's
 * fields come from ErrorSelections2.selections under a UserError type condition, with __typename
 * requested alongside so the condition can be matched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserErrorType
import app.graphql.UserResponseType
import app.graphql.selections.ErrorSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object ResetPaymentMethodSelections {
  val userErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
    CompiledFragment.Builder("UserError", listOf("UserError")).selections(ErrorSelections2.selections).build()
  )

  /**
   * notNull() before list() gives [UserError!]: a nullable list with non-null items.
   */
  val resetPaymentErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", UserErrorType.type.notNull().list()).selections(userErrorSelections).build()
  )

  /**
   * Field: resetPaymentMethod
   */
  val resetPaymentMethodSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("resetPaymentMethod", UserResponseType.type).selections(resetPaymentErrorSelections).build()
  )
}
