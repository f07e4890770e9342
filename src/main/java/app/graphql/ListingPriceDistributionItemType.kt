/*
 * Names the ListingPriceDistributionItem object type, with emptyList() for all three list
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ListingPriceDistributionItemType {
  val `type`: ObjectType = ObjectType(name = "ListingPriceDistributionItem", emptyList(), emptyList(),
      emptyList())
}
