/*
 * Pairs a payout-method field name with its value. Two inputs are equal only when both strings
 * match, and the hash is 31 times the name's hash plus the value's.
 */
package app.graphql

class PayoutMethodFieldInput(
  val name: String,
  val value: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PayoutMethodFieldInput) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  override fun toString(): String {
    return "PayoutMethodFieldInput(name=$name, value=$value)"
  }
}
