/*
 * Drives the avatar upload screen through one-shot events that the screen observes: components,
 * message, loading, error, completion and close. On creation it records a view for the source read
 * from saved state and builds the components on the IO dispatcher. Picking an image stores its Uri
 * and rebuilds them, so the message changes. The menu click either closes or hands the Uri to
 * UploadAvatarMenuClickAction, which uses this model's uploader, tracking and events.
 */
package app.avatar

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.AvatarSource
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.ui.component.Component
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.ProgressComponent
import app.feature.actions.UploadAndSetAvatarImpl
import kotlinx.coroutines.launch
import app.ui.resources.LiteralText
import app.ui.resources.StringResource
import app.ui.resources.TextResource
import app.tracking2.TrackingSinks
import userdetails.GetLoggedInUserDetails
import viewmodel.BaseViewModel

class UploadAvatarViewModel(
    val userDetailsRepository: GetLoggedInUserDetails,
    val avatarUploader: UploadAndSetAvatarImpl,
    val dispatchers: CoroutineDispatchers,
    val orwell: TrackingSinks,
    state: SavedStateHandle
) : BaseViewModel() {
    val errorEvent = EventLiveData<Throwable>()
    val loadingEvent = EventLiveData<Boolean>()
    val menuItemsEvent = EventLiveData<List<Component>>()
    val messageEvent = EventLiveData<TextResource>()
    val pickPhotoEvent = EventLiveData<Unit>()
    val uploadCompletedEvent = EventLiveData<Unit>()
    val closeEvent = EventLiveData<Unit>()

    /**
     * A missing comesFromRegistration entry counts as false, so the source is SELL unless saved
     * state holds true; both tracking calls send this value's name.
     */
    val source = when (state["comesFromRegistration"] ?: false) {
        true -> AvatarSource.REGISTRATION
        false -> AvatarSource.SELL
    }

    /**
     * Null until pictureSelected runs. It decides both the message and whether menuItemClick
     * uploads or closes.
     */
    var selectedUri: Uri? = null

    init {
        orwell.avatar.avatarViewed(sourceValue = source.name)
        viewModelScope.launch(dispatchers.io) {
            publishScreenState()
        }
    }

    /**
     * Without cached user details this returns before posting anything, so the screen gets neither
     * components nor a message. The AVATAR entry passes this model and the user to AvatarContent.
     */
    fun publishScreenState() {
        val user = userDetailsRepository.getCachedUserDetails() ?: return
        menuItemsEvent.postEvent(
            listOf(
                ProgressComponent(
                    "TOP_SPACE",
                    16
                ),
                ButtonComponent(
                    id = "EXPLANATION",
                    model = StringResource(R.string.upload_avatar_view_model_label)
                ),
                ProgressComponent(
                    "SPACE_ABOVE_IMAGE",
                    14
                ),
                ComposableComponent(
                    id = "AVATAR",
                    composable = {
                        AvatarContent(state = this@UploadAvatarViewModel, userDetails = user)
                    }
                ),
                ProgressComponent("SPACE_BELOW_IMAGE", 4),
                ButtonComponent(
                    id = "USER_NAME",
                    model = LiteralText("${user.firstName} ${user.lastName}"),
                    labelAppearance = R.style.info_view_model_text_appearance_2
                )
            )
        )
        // The message is posted after the component list, and its string is chosen by whether an
        // image has been picked.
        if (selectedUri != null) {
            messageEvent.postEvent(StringResource(R.string.ticket_form_item_label))
        } else {
            messageEvent.postEvent(StringResource(R.string.phone_verification_route_content_label))
        }
    }

    /** The menu's action: with a picked image it is uploaded as the avatar (UploadAvatarMenuClickAction), without one the page closes. */
    fun menuItemClick() {
        val uri = selectedUri ?: return closeEvent.postEvent(Unit)
        // Only the error branch of UploadAvatarMenuClickAction posts false back to this event.
        loadingEvent.postEvent(true)
        // The Uri is held in a local value, so a later pictureSelected cannot change which image
        // this upload sends.
        viewModelScope.launch(dispatchers.io) { UploadAvatarMenuClickAction(this@UploadAvatarViewModel, uri)() }
    }

    /** The picker's (cropped) image: shown as the avatar, and the menu offers its upload. */
    fun pictureSelected(uri: Uri) {
        selectedUri = uri
        // The rebuild reads selectedUri, so it must be set first, as the line above does.
        viewModelScope.launch(dispatchers.io) { publishScreenState() }
    }
}
