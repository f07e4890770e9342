/*
 * Geographic filter input. radius is a required Int, while fallback, latitude, longitude and
 * minRadius are nullable Optionals with no defaults. Every call must therefore pass all five,
 * using Optional.Absent to leave one out.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

public class GeopointFilterInput(
  public val fallback: Optional<GeopointFilterFallbackInput?>,
  public val latitude: Optional<Double?>,
  public val longitude: Optional<Double?>,
  public val minRadius: Optional<Int?>,
  public val radius: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeopointFilterInput) return false
    if (fallback != other.fallback) return false
    // Absent and Present(null) count as different values here.
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (minRadius != other.minRadius) return false
    if (radius != other.radius) return false
    return true
  }

  override fun hashCode(): Int {
    var result = fallback.hashCode()
    result = 31 * result + latitude.hashCode()
    result = 31 * result + longitude.hashCode()
    result = 31 * result + minRadius.hashCode()
    // radius adds its own value, so 5000 adds 5000 after the previous sum is multiplied by 31.
    result = 31 * result + radius.hashCode()
    return result
  }

  override fun toString(): String =
      """GeopointFilterInput(fallback=$fallback, latitude=$latitude, longitude=$longitude, minRadius=$minRadius, radius=$radius)"""
}
