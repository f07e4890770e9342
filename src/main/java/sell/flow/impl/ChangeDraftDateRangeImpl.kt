/*
 * Changes a draft's date range through one mutation and returns the mapped draft as
 * DorsaVelStatus. The input is built from the two dates, and the draftResponse is error-checked
 * and mapped. Every exception in the try block, such as the 'Empty response' one for a null
 * mapping, is wrapped into DorsaVelStatus.Error with its message.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.ChangeDateRangeForDraftInput
import app.graphql.DateRangeInput
import app.sell.flow3.DorsaVelStatus
import apollo.ChangeDraftDateRangeMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException
import java.time.OffsetDateTime

class ChangeDraftDateRangeImpl(
    private val dallaza: DallaZaApi,
) {
    suspend fun changeDraftDateRange(
        draftId: ID,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime?,
    ): DorsaVelStatus = try {
        // With Apollo's presentIfNotNull a null endDate becomes Optional.Absent, so the field is
        // left out of the input; startDate is always sent.
        val dateRange = DateRangeInput(
            endDate = Optional.presentIfNotNull(endDate),
            startDate = startDate,
        )
        val input = ChangeDateRangeForDraftInput(
            dateRange = dateRange,
            draftId = draftId,
        )
        val mutation = ChangeDraftDateRangeMutation(input)
        val response = dallaza.mutationOrThrow(mutation)
        val draftResponse = response.data.changeDateRangeForDraft?.draftResponse
        DraftErrorChecker.checkForErrors(draftResponse)
        val draft = DraftMapper.mapDraftResponse(draftResponse)
            ?: throw DorsaVelApiException("Empty response")
        DorsaVelStatus.Success(draft)
    } catch (e: Exception) {
        DorsaVelStatus.Error(DorsaVelApiException(e.message ?: ""))
    }
}
