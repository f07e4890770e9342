/*
 * Holds a ticket shop's id, state and image URL, with startDate and shopUrl nullable. Each URL is
 * wrapped in its own one-field class.
 */
package apollo.fragment

import app.graphql.EventState
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class ExternalPrimaryTicketShop(
  val id: ID,
  val state: EventState,
  val startDate: OffsetDateTime?,
  val shopImageUrl: ShopImageUrl,
  val shopUrl: ShopUrl?
) : Fragment.Data {

  data class ShopImageUrl(
    val url: String
  )

  data class ShopUrl(
    val url: String
  )
}
