/*
 * Holds the Location fragment data; city and geo info each pair a __typename with nested City or
 * GeoInfo fragment data, and only image, geoInfo, address and zipcode may be null.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class Location(
  val id: ID,
  val name: String,
  val city: LocationCity,
  val image: String?,
  val geoInfo: LocationGeoInfo?,
  val address: String?,
  val zipcode: String?,
  val supportsAttachments: Boolean,
  val amountOfActiveUpcomingEvents: Int,
  val isFollowedByViewer: Boolean,
) : Fragment.Data {

  data class LocationCity(
    val typename: String,
    val city: City,
  ) {
    /**
     * Labels the output with the response key __typename.
     */
    override fun toString(): String = "City(__typename=$typename, city=$city)"
  }

  data class LocationGeoInfo(
    val typename: String,
    val geoInfo: GeoInfo,
  ) {
    override fun toString(): String = "GeoInfo(__typename=$typename, geoInfo=$geoInfo)"
  }
}
