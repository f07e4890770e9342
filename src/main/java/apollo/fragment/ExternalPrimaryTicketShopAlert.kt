/*
 * Holds the parsed alert fragment, with its id, its state and a nested wrapper that pairs the
 * response's __typename with the full shop fragment read from the same JSON object.
 */
package apollo.fragment

import app.graphql.ExternalPrimaryTicketShopAlertState
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class ExternalPrimaryTicketShopAlert(
  val id: ID,
  val state: ExternalPrimaryTicketShopAlertState,
  val externalPrimaryTicketShop: ExternalPrimaryTicketShopField
) : Fragment.Data {
  data class ExternalPrimaryTicketShopField(
    val __typename: kotlin.String,
    val externalPrimaryTicketShop: ExternalPrimaryTicketShop
  ) {
    /**
     * Reports the wrapper as ExternalPrimaryTicketShop rather than by its own class name.
     */
    override fun toString(): kotlin.String =
        "ExternalPrimaryTicketShop(__typename=" + __typename + ", externalPrimaryTicketShop=" +
            externalPrimaryTicketShop + ")"
  }
}
