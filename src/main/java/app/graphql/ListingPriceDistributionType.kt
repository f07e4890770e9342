package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This descriptor sets only the type name, and all three lists are passed empty.
 */
object ListingPriceDistributionType {
  val `type`: ObjectType = ObjectType(name = "ListingPriceDistribution", EmptyList, EmptyList,
      EmptyList)
}
