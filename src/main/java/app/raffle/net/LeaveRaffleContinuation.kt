/*
 * Holds the saved raffle, the last result and the label for a suspended LeaveRaffleApi.execute
 * call; resuming stores the result, sets bit 31 of the label and calls execute again.
 */
package app.raffle.net

import com.dallaza.android.raffle.api.LeaveRaffleApi
import cv.ContinuationImpl
import cv.DebugMetadata
import raffle.Raffle

@DebugMetadata(c = "com.dallaza.android.raffle.api.LeaveRaffleApi", f = "LeaveRaffleApi.kt", l = [25], m = "execute")
class LeaveRaffleContinuation(
  val api: LeaveRaffleApi,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var raffle: Raffle? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    this.label = this.label or (1 shl 31)
    // The raffle argument is null; only this continuation is passed through.
    return api.execute(null, this)
  }
}
