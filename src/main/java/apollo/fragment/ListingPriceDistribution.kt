/*
 * Holds the parsed price-distribution fragment: an optional footer plus a required list of priced
 * items.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class ListingPriceDistribution(
  val footer: String?,
  val items: List<Item>
) : Fragment.Data {
  data class Item(
    val name: String,
    val title: String,
    val description: String?,
    val isSubItem: Boolean,
    val price: Price
  )

  data class Price(
    val __typename: String,
    val money: Money
  )
}
