package sell.flow.impl

import app.event.mapper.DraftMapper

import apollo.PollDraftQuery

import com.apollographql.apollo3.api.ApolloResponse
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.timeout

import java.util.UUID

import kotlin.time.Duration.Companion.minutes

/**
 * Polls a draft's state until it reports an error or a state the mapper accepts.
 */
internal class DraftStatePollingFlow(private val api: DallaZaApi) {

    /**
     * Suspends until the first usable poll result. Responses whose payload cannot be read are
     * skipped, and so are payloads that map to neither an error nor a state.
     */
    suspend fun execute(): DraftStatusPollStep {
        // A draft-state error takes precedence over a mappable state in the same response.
        return createPollingFlow()
            .mapNotNull { response ->
                runCatching { response.throwOrPayload() }.getOrNull()
            }
            .mapNotNull { payload ->
                payload.draftResponse?.draft?.state?.draftState?.firstDraftStateError()
                    ?.let { DraftStatusPollStep.Error(DorsaVelDraftStateException(it)) }
                    ?: DraftMapper.mapDraftState(payload.draftResponse?.draft?.state)
                        ?.let { DraftStatusPollStep.Draft(it) }
            }
            .first()
    }

    /**
     * Each query is built from the previous response's data. The first call has no input, so it
     * uses the empty ID and no projection.
     */
    fun createPollingFlow() = apiLegacyFlow(
        api = api,
        query = { input: PollDraftQuery.Data.DraftById? ->
            queryWithProjection(PollDraftQuery(input?.id ?: ID.emptyID.asScalarValue())) {
                draftResponse {
                    draft {
                        createdAt()
                        updatedAt()
                        revision()
                        // Reuses the projection from the previous response, alongside the three
                        // fields requested every time.
                        applyProjection(input?.projection)
                    }
                }
            }
        }
    ).toFlowCatching { api }
        .timeout(8.minutes)
        .catch { if (it is TimeoutCancellationException) emit(ApolloResponse.Builder(PollDraftQuery(ID.emptyID.asScalarValue()), UUID.randomUUID()).exception(DorsaVelTimeoutException).build()) }
}
