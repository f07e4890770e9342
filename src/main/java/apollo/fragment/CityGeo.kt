package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class CityGeo(
  val id: ID,
  val name: String,
  val geoInfo: CityGeoCoordinates?
) : Fragment.Data {
  /**
   * Both coordinates may be null; the adapter keeps whichever arrive and reports neither as
   * missing.
   */
  data class CityGeoCoordinates(
    val latitude: Double?,
    val longitude: Double?
  ) {
    // Printed under the GraphQL field name rather than the class name.
    override fun toString(): String = "GeoInfo(latitude=$latitude, longitude=$longitude)"
  }
}
