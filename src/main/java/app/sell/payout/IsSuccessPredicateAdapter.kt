/*
 * Exposes IsSuccessFilter as an f_2 test by forwarding each call to it.
 */
package app.sell.payout

import Bu.f_2
import dialog.DialogEvent

private class IsSuccessPredicateAdapter(
    private val predicate: IsSuccessFilter,
) : f_2<DialogEvent> {
  override fun test(p0: DialogEvent): Boolean = predicate(p0)
}
