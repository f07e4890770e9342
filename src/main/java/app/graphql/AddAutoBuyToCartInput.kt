/*
 * Holds the auto-buy settings for a cart; buyAtOnce is typed Optional.Present, so callers must
 * always supply a value for it.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

data class AddAutoBuyToCartInput(
  val amount: Int,
  val buyAtOnce: Optional.Present<Boolean>,
  val eventTypeId: ID,
  val expireSecondsBeforeStart: Int,
  val maximumPricePerTicket: MoneyInput
)
