/*
 * Refreshes payouts first and only then posts the URI string. A failure in either step goes to
 * errorEvents wrapped in Event2 instead of propagating.
 */
package sell.flow.draftupload

import android.net.Uri
import app.support.Event2

class ResetDraftAndAddFileContinuation(
  private val viewModel: TicketUploadExistingDraftViewModel,
  private val uri: Uri?
) {

  suspend operator fun invoke() {
    try {
      viewModel.dorsaVelModel.refreshPayouts()
      // A null uri skips the post but still refreshes payouts.
      uri?.toString()?.let { x -> viewModel.uriString.post(x) }
    } catch (t: Throwable) {
      viewModel.errorEvents.k(Event2(t))
    }
  }
}
