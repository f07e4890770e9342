/*
 * Uploads the picked image through the view model's uploader and reports the outcome on its
 * events: success records completion tracking and fires uploadCompletedEvent, while an error posts
 * its cause and turns loading off.
 */
package app.avatar

import android.net.Uri
import outcome.AvatarResult

class UploadAvatarMenuClickAction(
    private val viewModel: UploadAvatarViewModel,
    private val avatarUri: Uri
) {
    suspend operator fun invoke() {
        when (val uploadAndSetAvatarResult = viewModel.avatarUploader.execute(avatarUri)) {
            is AvatarResult.Avatars -> {
                viewModel.orwell.avatar.avatarCompleted(sourceValue = viewModel.source.name)
                viewModel.uploadCompletedEvent.postEvent(Unit)
            }
            is AvatarResult.Error -> {
                viewModel.errorEvent.postEvent(uploadAndSetAvatarResult.cause)
                viewModel.loadingEvent.postEvent(false)
            }
        }
    }
}
