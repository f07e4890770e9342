/*
 * Exposes AllNonEmptyValidator through the e_2 interface by forwarding each apply call to it.
 */
package app.sell.payout

import Bu.e_2
import xu.k_2

private class AllNonEmptyValidatorAdapter(
    private val validator: AllNonEmptyValidator,
) : e_2<Array<Any>, k_2<Boolean>> {
  override fun apply(p0: Array<Any>): k_2<Boolean> = validator(p0)
}
