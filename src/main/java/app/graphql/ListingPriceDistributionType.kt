/*
 * Names the ListingPriceDistribution object type; every list passed to the constructor is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingPriceDistributionType {
  val `type`: ObjectType = ObjectType(name = "ListingPriceDistribution", emptyList(), emptyList(),
      emptyList())
}
