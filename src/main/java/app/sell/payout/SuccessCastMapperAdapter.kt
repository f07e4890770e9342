/*
 * Exposes SuccessCastMapper as an e_2 function and forwards each apply call to it unchanged.
 */
package app.sell.payout

import Bu.e_2
import dialog.DialogEvent
import dialog.Success

private class SuccessCastMapperAdapter(
    private val mapper: SuccessCastMapper,
) : e_2<DialogEvent, Success> {
  override fun apply(p0: DialogEvent): Success = mapper(p0)
}
