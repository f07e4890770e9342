package app.social

import apollo.GetSuggestedUserNameForViewerProfileQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/**
 * Reads the suggested user name for the viewer profile. It fails with a data-not-present error
 * when the viewer or the suggestion is null, and wraps any thrown exception as a failure.
 */
internal suspend fun SuggestedUsernameLambda(repository: SocialRepositoryImpl): Result<String> =
    try {
        val result = repository.api.query(
            GetSuggestedUserNameForViewerProfileQuery()
        )
        result.data.viewer?.suggestedUsername?.let {
            Result.success(it)
        } ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
    } catch (e: Exception) {
        Result.failure(e)
    }
