package app.feature.actions

import account.AccountRepository
import android.net.Uri
import app.net.url.LocaleUrlProvider
import app.upload3.MultipartUpload as MultipartUploader
import com.dallaza.android.core.usecases.user.UploadAndSetAvatar

class UploadAndSetAvatarImpl(
    urlProvider: LocaleUrlProvider,
    private val repository: AccountRepository,
    private val uploader: MultipartUploader
) {

    private suspend fun uploadAvatar(imageUri: Uri): UploadAndSetAvatar.Result {
        val params = listOf(MultipartUploader.FileUploadSpec(imageUri, "file"))

        val urlBuilder = LocaleUrlProvider.buildUrl(apiBaseUrl = "api.tradewave.example", "/upload/avatar")
        val result = this.uploader.upload(params, listOf(), urlBuilder)

        // Maps the uploader's two outcomes onto UploadAndSetAvatar results. The small value is
        // passed first, then the large value.
        return when (result) {
            is MultipartUploader.UploadResult.UploadSuccess -> {
                val json = result.response
                UploadAndSetAvatar.Result.Success(json.getString("small"), json.getString("large"))
            }
            is MultipartUploader.UploadResult.UploadError -> UploadAndSetAvatar.Result.Error(Exception(result.error))
        }
    }

    suspend fun execute(imageUri: Uri): UploadAndSetAvatar.Result {
        val avatarUploadResult = uploadAvatar(imageUri)

        // Only a successful upload reaches changeUserAvatar. An upload error is returned
        // unchanged, and the avatar is left as it is.
        if (avatarUploadResult is UploadAndSetAvatar.Result.Success) {
            return this.repository.changeUserAvatar(avatarUploadResult.smallAvatar, avatarUploadResult.largeAvatar)
        }

        return avatarUploadResult
    }
}
