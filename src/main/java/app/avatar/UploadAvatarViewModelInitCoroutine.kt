package app.avatar

import outcome.DetailsResult

internal suspend fun initUploadAvatar(viewModel: UploadAvatarViewModel) {
    val errorEvent = viewModel.errorEvent
    val loadingEvent = viewModel.loadingEvent
    loadingEvent.postEvent(true)
    try {
        when (val result = viewModel.userDetailsRepository.fetchRemoteUserDetails()) {
            is DetailsResult.Error -> errorEvent.postEvent(result.cause)
            is DetailsResult.Success -> viewModel.publishScreenState()
        }
    } catch (throwable: Exception) {
        errorEvent.postEvent(throwable)
    }
    // Exceptions are caught above, so loading resets to false after success, an error result, or a
    // throw alike.
    loadingEvent.postEvent(false)
}
