/*
 * Wraps one required discount code string for removal.
 */
package app.graphql

data class RemoveDiscountCodeInput(
  val discountCode: String
)
