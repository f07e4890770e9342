package app.avatar

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.AvatarSource
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.ui.component.BaseComponent
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.ProgressComponent
import app.feature.actions.UploadAndSetAvatarImpl
import kotlinx.coroutines.launch
import text.LiteralText
import text.OptionalStringResource
import text.StringResource
import app.tracking2.TrackingSinks
import userdetails.GetLoggedInUserDetails
import viewmodel.BaseViewModel

class UploadAvatarViewModel(
    private val userDetailsRepository: GetLoggedInUserDetails,
    val avatarUploader: UploadAndSetAvatarImpl,
    val dispatchers: CoroutineDispatchers,
    val orwell: TrackingSinks,
    state: SavedStateHandle
) : BaseViewModel() {
    val errorEvent = EventLiveData<Throwable>()
    val loadingEvent = EventLiveData<Boolean>()
    val menuItemsEvent = EventLiveData<List<BaseComponent>>()
    val messageEvent = EventLiveData<OptionalStringResource>()
    val pickPhotoEvent = EventLiveData<Unit>()
    val uploadCompletedEvent = EventLiveData<Unit>()
    val closeEvent = EventLiveData<Unit>()

    /**
     * A missing comesFromRegistration entry counts as false, so the source defaults to SELL.
     */
    val source = when (state["comesFromRegistration"] ?: false) {
        true -> AvatarSource.REGISTRATION
        false -> AvatarSource.SELL
    }

    /**
     * Read each time the AVATAR content composes. It also picks which message publishScreenState
     * posts.
     */
    var selectedUri: Uri? = null

    init {
        // Logged once per view model instance, tagged with the source name.
        orwell.avatar.avatarViewed(sourceValue = source.name)
        // The first screen state is built on the io dispatcher, not the main thread.
        viewModelScope.launch(dispatchers.io) {
            publishScreenState()
        }
    }

    fun publishScreenState() {
        // Without cached user details nothing is published, neither the menu items nor a message.
        val user = userDetailsRepository.getCachedUserDetails() ?: return
        menuItemsEvent.postEvent(
            listOf(
                ProgressComponent(
                    "TOP_SPACE",
                    16
                ),
                ButtonComponent(
                    id = "EXPLANATION",
                    label = StringResource(2132020130)
                ),
                ProgressComponent(
                    "TOP_SPACE",
                    14
                ),
                ComposableComponent(
                    id = "AVATAR",
                    content = {
                        AvatarContent(user = user, uri = selectedUri)
                    }
                ),
                ProgressComponent("SPACE_BELOW_IMAGE", 4),
                ButtonComponent(
                    id = "USER_NAME",
                    label = LiteralText("${user.firstName} ${user.lastName}"),
                    textAppearance = 2132083231
                )
            )
        )
        // The message depends on whether a photo has been chosen yet.
        if (selectedUri != null) {
            messageEvent.postEvent(StringResource(2132017404))
        } else {
            messageEvent.postEvent(StringResource(2132017412))
        }
    }
}
