/*
 * Holds the previous and target progress flows. On creation, it loads the address line, draft and
 * logged-in user details in parallel, combines them through SellDraftMapper and passes the result
 * to DorsaVelCallback.
 */
package app.sell.progress

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.rxSingle
import outcome.DetailsResult
import app.repository.EventSource
import userdetails.GetLoggedInUserDetails
import java.util.Optional

class DorsaVelProgressModel(
    internal val model: DorsaVelModel,
    private val getLoggedInUserDetails: GetLoggedInUserDetails,
    addressModel: EventSource
) {

    /**
     * Both flows start at 0.005, the same floor the callback uses when no step is complete.
     */
    val progressState = MutableStateFlow(0.005f)
    val progress = progressState

    val fractionState = MutableStateFlow(0.005f)
    val fraction = fractionState

    init {
        Single.zip(
            listOf(
                rxSingle { Optional.ofNullable(addressModel.getAddressLine()) },
                rxSingle { model.getOrLoadDraft() },
                rxSingle {
                    // An error result is thrown so the zip fails; the empty error handler then
                    // drops it, leaving both flows unchanged.
                    when (val result = getLoggedInUserDetails.fetchRemoteUserDetails()) {
                        is DetailsResult.Success -> result.userDetails
                        is DetailsResult.Error -> throw result.cause
                    }
                }
            ),
            SellDraftMapper
        ).subscribe(DorsaVelCallback(this), { _ -> })
    }
}
