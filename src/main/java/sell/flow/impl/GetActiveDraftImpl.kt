/*
 * Reads the active draft, if there is one, and returns it as an Optional inside
 * OptionalDraftResult.Success. A missing viewer, draft or mapped draft is a success holding
 * Optional.Absent, not an error.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.sell.result.OptionalDraftResult
import apollo.GetActiveDraftQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class GetActiveDraftImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(): OptionalDraftResult {
        return try {
            dallaZa.query(GetActiveDraftQuery()).data
                .viewer
                ?.activeDraft
                ?.draft
                ?.let { Optional.presentIfNotNull(DraftMapper.mapDraft(it)) }
                .let {
                    OptionalDraftResult.Success(
                        it ?: Optional.Absent
                    )
                }
        } catch (e: Exception) {
            // Network errors are passed on with their own type. Any other exception is rewrapped
            // as DorsaVelApiException, keeping only its message.
            OptionalDraftResult.Error(e as? DallaZaApi.DallaZaApiError.DallaZaApiNetworkError ?: DorsaVelApiException(e.message ?: ""))
        }
    }
}
