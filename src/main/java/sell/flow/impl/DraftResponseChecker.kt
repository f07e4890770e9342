package sell.flow.impl

import app.event.mapper.DraftMapper
import apollo.fragment.DraftResponse
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException

// Throws for the first error reported in the draft response, if any.
fun checkForErrors(response: DraftResponse?) {
    // A missing response is not treated as an error here; callers catch it when mapping.
    if (response == null) return

    // Only the first error is thrown; any later ones are dropped.
    response.errors?.firstOrNull()?.let { throwableError ->
        throw DorsaVelDraftMutationErrorException(DraftMapper.mapDraftError(throwableError.draftError))
    }
}
