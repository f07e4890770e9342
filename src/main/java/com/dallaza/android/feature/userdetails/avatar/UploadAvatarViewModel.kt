/*
 * Drives the avatar upload screen. On creation it tracks whether the user came from registration
 * or sell. It then loads the logged-in user's current avatar URL on the io dispatcher. It switches
 * to main to store that URL as selectedImageUri and build the items. buildItems sends the
 * explanation, an avatar block whose camera and pick actions emit cameraEvent and pickImageEvent,
 * and the user's full name, then sends the footer label. After changing selectedImageUri, call
 * buildItems again to refresh the list and footer.
 */
package com.dallaza.android.feature.userdetails.avatar

import analytics.AvatarSource
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import avatarui.AvatarImageContent
import base.BaseViewModel
import com.dallaza.android.feature.userdetails.R
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitems.DividerItem
import listitems.ListItem
import listitems.SpaceItem
import listitems.TextItem
import livedata.SingleLiveEvent
import orwell.Orwell
import text.AvatarUploadState
import text.NameText
import text.ResourceText
import upload.UploadAndSetAvatar
import usecases.GetLoggedInUserDetails

class UploadAvatarViewModel(
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    private val uploadAndSetAvatar: UploadAndSetAvatar,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val orwell: Orwell,
    state: SavedStateHandle
) : BaseViewModel() {

    val errorEvent = SingleLiveEvent<Throwable>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val items = SingleLiveEvent<List<ListItem>>()
    val footerEvent = SingleLiveEvent<AvatarUploadState>()
    val pickImageEvent = SingleLiveEvent<Unit>()
    val cameraEvent = SingleLiveEvent<Unit>()
    val uploadEvent = SingleLiveEvent<Unit>()
    var selectedImageUri: Uri? = null
    /**
     * Only an explicit true under comesFromRegistration gives REGISTRATION. A missing key or false
     * gives SELL.
     */
    private val origin = if (state.get<Boolean>("comesFromRegistration") == true) AvatarSource.REGISTRATION else AvatarSource.SELL

    init {
        orwell.sourceTracker.track(origin, origin.name)
        viewModelScope.launch(coroutineDispatchers.io) {
            // A null user or a null avatar URL leaves uri null.
            val uri = getLoggedInUserDetails.execute()?.avatarPhotoUrl?.let { Uri.parse(it) }

            // The URI is stored and the list is built on the main dispatcher.
            withContext(coroutineDispatchers.main) {
                selectedImageUri = uri
                buildItems()
            }
        }
    }

    fun buildItems() {
        // With no logged-in user nothing is sent: neither items nor footer.
        val userDetails = getLoggedInUserDetails.execute() ?: return
        items.send(
            listOf<ListItem>(
                SpaceItem("TOP_SPACE", 16),
                TextItem(
                    id = "EXPLANATION",
                    message = ResourceText(R.string.avatar_explanation)
                ),
                SpaceItem("SPACE_ABOVE_IMAGE", 14),
                DividerItem(
                    id = "AVATAR",
                    message = {
                        AvatarImageContent(
                            selectedImageUri = selectedImageUri,
                            userDetails = userDetails,
                            onCameraClick = { cameraEvent.send(Unit) },
                            onSelectClick = { pickImageEvent.send(Unit) }
                        )
                    }
                ),
                SpaceItem("SPACE_BELOW_IMAGE", 4),
                TextItem(
                    id = "USER_NAME",
                    message = NameText(userDetails.firstName + " " + userDetails.lastName),
                    requestFocus = true,
                    textAppearance = R.style.TextAppearance_Dallaza_Caption1
                )
            )
        )

        // When an image is set, for example a loaded existing avatar, the label is submit.
        // Otherwise it is submit later.
        footerEvent.send(
            ResourceText(
                (if (selectedImageUri != null) R.string.avatar_submit else R.string.avatar_submit_later)
            )
        )
    }
}
