/*
 * Pairs a required CountryCode with the list of payout method field inputs.
 */
package app.graphql

import java.util.ArrayList

data class SavePayoutMethodInput(
  val countryCode: CountryCode,
  val payoutMethodFields: List<PayoutMethodFieldInput>
)
