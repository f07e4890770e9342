/*
 * Collects optional settings for changing an auto-buy. A field left as Optional.Absent is omitted
 * rather than sent, and instances compare by value.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

class ChangeAutoBuyInput(
  val amount: Optional<Int?> = Optional.Absent,
  val buyAtOnce: Optional<Boolean?> = Optional.Absent,
  val expireSecondsBeforeStart: Optional<Int?> = Optional.Absent,
  val maximumPricePerTicket: Optional<MoneyInput?> = Optional.Absent,
) {
  /**
   * Equality needs all four Optionals to match. Absent and Present(null) for the same field
   * therefore make two instances unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeAutoBuyInput) return false
    if (amount != other.amount) return false
    if (buyAtOnce != other.buyAtOnce) return false
    if (expireSecondsBeforeStart != other.expireSecondsBeforeStart) return false
    if (maximumPricePerTicket != other.maximumPricePerTicket) return false
    return true
  }

  /**
   * Folds the four hashes with multiplier 31, so instances equal under equals get the same hash.
   */
  override fun hashCode(): Int {
    var result = amount.hashCode()
    result = 31 * result + buyAtOnce.hashCode()
    result = 31 * result + expireSecondsBeforeStart.hashCode()
    result = 31 * result + maximumPricePerTicket.hashCode()
    return result
  }

  override fun toString(): String {
    return "ChangeAutoBuyInput(amount=$amount, buyAtOnce=$buyAtOnce, expireSecondsBeforeStart=$expireSecondsBeforeStart, maximumPricePerTicket=$maximumPricePerTicket)"
  }
}
