/*
 * Describes a search circle as a latitude and a longitude, both Doubles, plus an integer radius,
 * all required.
 */
package app.graphql

data class GeolocationFilterInput(
  val latitude: Double,
  val longitude: Double,
  val radius: Int
)
