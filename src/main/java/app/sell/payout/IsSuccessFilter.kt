/*
 * True only for Success events; every other DialogEvent subtype gives false.
 */
package app.sell.payout

import dialog.DialogEvent
import dialog.Success

class IsSuccessFilter : (DialogEvent) -> Boolean {
  override fun invoke(p1: DialogEvent): Boolean = p1 is Success
}
