/*
 * Declares the TagFilterConfig union over the two filter object types listed.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object TagFilterConfigType {
  val type: UnionType = UnionType(
      "TagFilterConfig",
      PredefinedDatesFilterType.type,
      TagCityWithinCountryFilterType.type
  )
}
