/*
 * Returns the input array itself, the same instance and not a copy.
 */
package app.sell.payout

class IdentityArrayMapper : (Array<Any>) -> Array<Any> {
  override fun invoke(p1: Array<Any>): Array<Any> = p1
}
