/*
 * Pairs the chosen payment method with optional field values; fields has no default, so callers
 * must pass Absent explicitly.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class ChangePaymentMethodInput(
  val fields: Optional<List<PaymentMethodFieldInput?>?>,
  val paymentMethod: FormFieldNameEnum
)
