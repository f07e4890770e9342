/*
 * Dispatches by id. Id 0 reads a Boolean: true posts a confirmation request, and false launches
 * OverviewProceedBlock on the view model's IO dispatcher. Any other id submits the list to the
 * avatar fragment's adapter.
 */
package app.sell.callbacks

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment
import kotlinx.coroutines.launch

class UploadCallbacks(
    private val receiver: Any,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (id) {
            0 -> run {
                receiver as DorsaVelOverviewViewModel
                if (it as Boolean) {
                    receiver.confirmationRequired.postEvent(Unit)
                } else {
                    // Because the work runs in viewModelScope, it is cancelled when the view model
                    // is cleared.
                    receiver.viewModelScope.launch(
                        receiver.dispatchers.io,
                        block = OverviewProceedBlock(receiver, null)
                    )
                }
            }
            else -> run {
                receiver as UploadAvatarFragment
                receiver.adapter.submit(it as List<*>)
            }
        }
    }
}
