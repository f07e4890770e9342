/*
 * Input with three required strings: code, referrer and source event id.
 */
package app.graphql

data class ReferralCodeInput(
  val code: String,
  val referrer: String,
  val sourceEventId: String
)
