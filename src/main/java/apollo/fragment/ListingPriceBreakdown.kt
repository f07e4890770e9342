/*
 * Holds a listing price breakdown: a title, an optional description and footer, and items that
 * each carry a typed price.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ListingPriceBreakdown(
  val title: String,
  val description: String?,
  val footer: String?,
  val items: List<Item>,
) : Fragment.Data {
  data class Item(
    val name: String,
    val title: String,
    val description: String?,
    val price: Price,
  )

  data class Price(
    val __typename: String,
    val money: Money,
  )
}
