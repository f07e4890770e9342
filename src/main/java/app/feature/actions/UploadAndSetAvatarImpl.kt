/*
 * Uploads an image as a multipart part named "file" to the avatar endpoint, then stores the
 * returned small and large avatar values on the account. execute runs the upload first and calls
 * changeUserAvatar only when it yields Avatars, returning the repository's result in that case. An
 * upload error comes back unchanged and the repository is never called.
 */
package app.feature.actions

import account.AccountRepository
import android.net.Uri
import app.net.url.LocaleUrlProvider
import app.upload3.MultipartUpload as MultipartUploader
import outcome.AvatarResult

class UploadAndSetAvatarImpl(
    urlProvider: LocaleUrlProvider,
    private val repository: AccountRepository,
    private val uploader: MultipartUploader
) {

    private suspend fun uploadAvatar(imageUri: Uri): AvatarResult {
        val params = listOf(MultipartUploader.FileUploadSpec(imageUri, "file"))

        // Built through LocaleUrlProvider's own buildUrl with a fixed subdomain and path, not
        // through the urlProvider argument.
        val urlBuilder = LocaleUrlProvider.buildUrl(subdomain = "api.tradewave.example", "/upload/avatar")
        val result = this.uploader.upload(params, listOf(), urlBuilder)

        // Maps the uploader's two outcomes onto AvatarResult. The small value is
        // passed first, then the large value.
        return when (result) {
            is MultipartUploader.UploadResult.Success -> {
                val json = result.response
                AvatarResult.Avatars(json.getString("small"), json.getString("large"))
            }
            is MultipartUploader.UploadResult.Error -> AvatarResult.Error(Exception(result.error))
        }
    }

    suspend fun execute(imageUri: Uri): AvatarResult {
        val avatarUploadResult = uploadAvatar(imageUri)

        // The smart cast lets the two avatar values be read directly.
        if (avatarUploadResult is AvatarResult.Avatars) {
            return this.repository.changeUserAvatar(avatarUploadResult.smallAvatar, avatarUploadResult.largeAvatar)
        }

        return avatarUploadResult
    }
}
