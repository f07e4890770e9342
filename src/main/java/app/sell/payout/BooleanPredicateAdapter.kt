/*
 * Wraps a FilterPredicate as an f_2 test; a null or non-Boolean result throws.
 */
package app.sell.payout

import Bu.f_2
import app.callback.FilterPredicate

private class BooleanPredicateAdapter(
    private val predicate: FilterPredicate,
) : f_2<Any> {
  override fun test(p0: Any): Boolean = predicate(p0)!! as Boolean
}
