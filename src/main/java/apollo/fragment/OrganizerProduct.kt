/*
 * Holds an organizer product fragment: an ID, a display price that pairs money with its type name,
 * and a shop whose organizer brand may be absent.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class OrganizerProduct(
  val id: ID,
  val displayPrice: DisplayPrice,
  val shop: Shop,
) : Fragment.Data {
  data class DisplayPrice(
    val __typename: String,
    val money: Money,
  )

  data class Shop(
    val organizerBrand: OrganizerBrand?,
  )

  data class OrganizerBrand(
    val name: String,
    val logoUrl: String,
  )
}
