/*
 * Holds the saved raffle code, user id and raffle id, the last result and the label for a
 * suspended JoinRaffleApi.execute call, and resumes it by calling execute again.
 */
package app.raffle.net

import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.raffle.api.JoinRaffleApi
import cv.ContinuationImpl
import cv.DebugMetadata

@DebugMetadata(c = "com.dallaza.android.raffle.api.JoinRaffleApi", f = "JoinRaffleApi.kt", l = [32], m = "execute")
class JoinRaffleContinuation(
  val api: JoinRaffleApi,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {
  var raffleCode: String? = null
  var userId: PublicUserId? = null
  var raffleId: String? = null
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    // Sets bit 31 and keeps the lower bits as they were, so the label is negative after any
    // resume.
    this.label = this.label or (1 shl 31)
    return api.execute(null, null, null, this)
  }
}
