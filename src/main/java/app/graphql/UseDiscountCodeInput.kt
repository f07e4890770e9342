/*
 * Wraps one required discount code string to apply.
 */
package app.graphql

data class UseDiscountCodeInput(
  val discountCode: String
)
