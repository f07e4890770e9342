/*
 * Exposes IdentityArrayMapper as an e_2 function, passing arrays through unchanged.
 */
package app.sell.payout

import Bu.e_2

private class IdentityArrayMapperAdapter(
    private val function: IdentityArrayMapper,
) : e_2<Array<Any>, Array<Any>> {
  override fun apply(p0: Array<Any>): Array<Any> = function(p0)
}
