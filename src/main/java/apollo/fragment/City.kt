package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

/**
 * Every field but imageUrl and geoInfo is required; the adapter reports a missing one rather than
 * building a City without it.
 */
data class City(
  val id: ID,
  val name: String,
  val slug: String,
  val country: CityCountry,
  val imageUrl: String?,
  val geoInfo: CityGeoInfo?
) : Fragment.Data {
  data class CityCountry(
    val __typename: String,
    val country: Country
  ) {
    // Printed under the GraphQL field name rather than the class name.
    override fun toString(): String = "Country(__typename=$__typename, country=$country)"
  }

  data class CityGeoInfo(
    val __typename: String,
    val geoInfo: GeoInfo
  ) {
    // Printed under the GraphQL field name rather than the class name.
    override fun toString(): String = "GeoInfo(__typename=$__typename, geoInfo=$geoInfo)"
  }
}
