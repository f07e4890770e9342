/*
 * Adapts a SuccessMapping to e_2; a null or non-Success result throws.
 */
package app.sell.payout

import Bu.e_2
import dialog.Success
import mapping.SuccessMapping

private class ResultMapperAdapter(private val mapper: SuccessMapping) : e_2<Any, Success> {
  override fun apply(p0: Any) = mapper(p0)!! as Success
}
