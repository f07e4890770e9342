/*
 * Adds draft-upload state on top of DorsaVelViewModel: a private loading flag backing the
 * overridden loading property, and a uriString EventLiveData posted to by the screen's continue
 * button and by ResetDraftAndAddFileContinuation.
 */
package sell.flow.draftupload

import androidx.lifecycle.MutableLiveData
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import callbacks.DorsaVelViewModel
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class TicketUploadExistingDraftViewModel(
  model: DorsaVelModel,
  val dependencies: CoroutineDispatchers,
) : DorsaVelViewModel(model) {

  private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
  override val loading: MutableLiveData<Boolean> get() = loadingState

  val uriString: EventLiveData<String> = EventLiveData()
}
