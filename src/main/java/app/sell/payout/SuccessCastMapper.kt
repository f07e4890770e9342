/*
 * Casts a dialog event to Success; any other event throws ClassCastException.
 */
package app.sell.payout

import dialog.DialogEvent
import dialog.Success

class SuccessCastMapper : (DialogEvent) -> Success {
  override fun invoke(p1: DialogEvent): Success = p1 as Success
}
