/*
 * On creation, reads an optional user token from saved state and saves it as the ticket provider's
 * authentication token on the io dispatcher. The work runs as an Rx Completable whose subscription
 * is added to the view model's disposables.
 */
package app.launcher

import androidx.lifecycle.SavedStateHandle
import viewmodel.BaseViewModel
import closedloop.sell.api.ApiClosedLoopRepository as ClosedLoopRepository
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.rx3.rxCompletable as completableOf
import app.support.EventLiveData
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

class TicketsLauncherViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: ClosedLoopRepository,
    val sessionProvider: CoroutineDispatchers
) : BaseViewModel() {

    public val loadEvent: EventLiveData<Unit> = EventLiveData()

    init {
        // Without a token, nothing is saved or subscribed.
        savedStateHandle.get<String>("user_token")?.let { userToken ->
            disposables.add(
                completableOf(sessionProvider.io) {
                    repository.saveTicketProviderAuthenticationToken(ClosedLoopTicketProvider.Prinotro, userToken)
                }
                    .subscribe(CloseHandler(this))
            )
        }
    }
}
