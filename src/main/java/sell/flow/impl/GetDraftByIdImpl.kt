/*
 * Fetches a draft by its ID and returns it as an Optional inside a Success result. A null node,
 * draft field or mapped draft gives Optional.Absent.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.sell.flow3.OptionalDraftResult as DraftByIdResult
import apollo.GetDraftByIdQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

internal class GetDraftByIdImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(id: ID): DraftByIdResult {
        return try {
            dallaZa.query(GetDraftByIdQuery(id)).data.node?.draft?.let {
                Optional.presentIfNotNull(DraftMapper.mapDraft(it))
            }.let { DraftByIdResult.Success(it ?: Optional.Absent) }
        } catch (e: Exception) {
            // Unlike GetActiveDraftImpl, this does not keep network errors apart. Every caught
            // exception is rewrapped with its message only.
            DraftByIdResult.Error(DorsaVelApiException(e.message ?: ""))
        }
    }
}
