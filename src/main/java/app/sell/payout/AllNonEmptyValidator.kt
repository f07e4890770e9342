package app.sell.payout

import xu.k_2

/**
 * An empty array yields true. Any non-String element makes the cast throw.
 */
class AllNonEmptyValidator : (Array<Any>) -> k_2<Boolean> {
  override fun invoke(p1: Array<Any>): k_2<Boolean> {
    // Every value is checked, not only up to the first empty one
    var allNonEmpty = true
    for (value in p1) {
      if ((value as String).isEmpty()) {
        allNonEmpty = false
      }
    }
    return xu.i_2.g(allNonEmpty)
  }
}
