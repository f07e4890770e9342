/*
 * Carries one required CountryCode value and no other account field.
 */
package app.graphql

data class RequiredGalsaVikAccountFieldsInput(
  val countryCode: CountryCode
)
