/*
 * Pairs a required CountryCode with the list of identity field inputs.
 */
package app.graphql

import java.util.ArrayList

data class SaveGalsaVikAccountInput(
  val countryCode: CountryCode,
  val identityFields: List<IdentityFieldInput>
)
