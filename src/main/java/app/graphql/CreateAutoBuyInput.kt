/*
 * Input for creating an auto-buy. It holds an amount, an event type ID, an expiry offset in
 * seconds before start and a maximum price per ticket. Instances are compared and hashed field by
 * field.
 */
package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * buyAtOnce is typed Optional.Present, so it can never be Absent, and a caller must wrap a value,
 * for example Optional.Present(true).
 */
public class CreateAutoBuyInput(
  public val amount: Int,
  public val buyAtOnce: Optional.Present<Boolean>,
  public val eventTypeId: ID,
  public val expireSecondsBeforeStart: Int,
  public val maximumPricePerTicket: MoneyInput,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateAutoBuyInput) return false
    if (amount != other.amount) return false
    if (buyAtOnce != other.buyAtOnce) return false
    if (eventTypeId != other.eventTypeId) return false
    if (expireSecondsBeforeStart != other.expireSecondsBeforeStart) return false
    if (maximumPricePerTicket != other.maximumPricePerTicket) return false
    return true
  }

  override fun hashCode(): Int {
    // Int.hashCode returns the value itself, so an amount of 3 starts the hash at 3.
    var result = amount.hashCode()
    result = 31 * result + buyAtOnce.hashCode()
    result = 31 * result + eventTypeId.hashCode()
    result = 31 * result + expireSecondsBeforeStart.hashCode()
    result = 31 * result + maximumPricePerTicket.hashCode()
    return result
  }

  override fun toString(): String =
      """CreateAutoBuyInput(amount=$amount, buyAtOnce=$buyAtOnce, eventTypeId=$eventTypeId, expireSecondsBeforeStart=$expireSecondsBeforeStart, maximumPricePerTicket=$maximumPricePerTicket)"""
}
