package app.avatar

import outcome.DetailsResult
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun initUploadAvatar(viewModel: UploadAvatarViewModel) {
    val errorEvent = viewModel.errorEvent
    val loadingEvent = viewModel.loadingEvent
    loadingEvent.postEvent(true)
    try {
        when (val result = viewModel.userDetailsRepository.fetchRemoteUserDetails()) {
            is DetailsResult.Error -> errorEvent.postEvent(result.cause)
            is DetailsResult.Success -> viewModel.publishScreenState()
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        errorEvent.postEvent(throwable)
    }
    // Exceptions other than cancellation are caught above, so loading resets to false after success,
    // an error result, or a throw alike.
    loadingEvent.postEvent(false)
}
