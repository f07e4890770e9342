@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Price breakdown of a listing.
 */
public object ListingPriceBreakdownType {
  /**
   * Only the name string is set. All three list arguments are empty.
   */
  public val type: ObjectType = ObjectType("ListingPriceBreakdown", emptyList(), emptyList(), emptyList())
}
