/*
 * Fetches the viewer's user from the remote source and turns the result into LiveData signals.
 * isLoading is switched on and off around the request, a successful fetch posts a Unit on
 * navigationEvents, and a failure posts the Throwable, wrapped in Event, on errorEvents.
 */
package com.dallaza.android.feature.userdetails.social

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.shared.core.domain.user.usecase.GetUserFromViewer
import app.shared.core.livedata.Event
import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.UiEvent
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.ui.state.ViewModelCallbacks
import com.dallaza.android.ui.components.view.ProgressButton
import javax.inject.Inject

class SocialConnectViewModel @Inject constructor(
    private val context: Context,
    private val getUserFromViewer: GetUserFromViewer
) : BaseViewModel(), ViewModelCallbacks {

    override val isLoading = MutableLiveData<Boolean>()
    override val errorEvents = MutableLiveData<Event<Throwable>>()
    val dataEvents = EventLiveData<UiEvent>()
    val stringEvents = EventLiveData<String>()
    val progressState = EventLiveData<ProgressButton.State>()
    val enabledState = EventLiveData<Boolean>()
    val navigationEvents = EventLiveData<Unit>()

    /**
     * The subscription is built inside execute from BaseViewModel. The two lambdas given to
     * composeLoadingHandlers set isLoading to true and then back to false around the remote call.
     */
    fun loadUser() = execute {
        getUserFromViewer.remote()
            .composeLoadingHandlers({ isLoading.value = true }, { isLoading.value = false })
            .subscribe({
                // The fetched user is not kept. Success only sends a navigation signal carrying no
                // data.
                navigationEvents.value = Unit
            }, {
                errorEvents.value = Event(it)
            })
    }
}
