/*
 * Holds a latitude and longitude pair, and either value may be null.
 */
package apollo.fragment

data class GeoInfo(
  val latitude: kotlin.Double?,
  val longitude: kotlin.Double?,
) : com.apollographql.apollo.api.Fragment.Data
