/*
 * Input holding the single required country code for a user.
 */
package app.graphql

data class ChangeUserCountryInput(
  val countryCode: CountryCode
)
