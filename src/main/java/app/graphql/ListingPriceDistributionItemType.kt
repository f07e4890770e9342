package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This descriptor holds just the type name, and its three lists stay empty.
 */
object ListingPriceDistributionItemType {
  val `type`: ObjectType = ObjectType(name = "ListingPriceDistributionItem", EmptyList, EmptyList,
      EmptyList)
}
