/*
 * Turns the zipped address line, draft and user details into a progress fraction for the sell
 * flow. It counts finished steps against a total that grows with each optional step the draft
 * needs, squares the ratio and stores it in fractionState. Before that, it moves the old fraction
 * into progressState.
 */
package app.sell.progress

import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import java.util.Optional

/**
 * The seven base steps are event, event type, tickets for sale, selling price, verified phone,
 * payout method and address. For example, 3 of 7 gives (3/7)² ≈ 0.18, and 0 completed gives 0.005
 * so the bar is never empty.
 */
internal fun DorsaVelCallback(model: DorsaVelProgressModel): (Triple<Optional<String>, Draft, UserDetails?>) -> Unit = { (address, draft, userDetails) ->
    model.progressState.value = model.fractionState.value

    var completedSteps = if (draft.event != null) 1 else 0
    val firstAddressLine = address.orElse(null)
    val dorsaVelModel = model.model
    if (draft.eventType != null) completedSteps++
    var totalSteps = 7
    if (DorsaVelModel.hasMultipleIssuanceMethods(draft)) {
        // Each optional step raises the total by one, and it counts as done only when its field is
        // set.
        totalSteps++
        if (draft.ticketIssuanceMethod != null) completedSteps++
    }
    if (draft.entranceTicketsForSale().isNotEmpty()) completedSteps++
    if (draft.eventType?.isOngoing == true) {
        totalSteps++
        if (draft.dateRange != null) completedSteps++
    }
    if (draft.isDescriptionRequired == true) {
        totalSteps++
        if (!draft.description.isNullOrEmpty()) completedSteps++
    }
    if (!DorsaVelModel.hasVerifiedOriginalPrice(draft)) {
        totalSteps++
        if (draft.originalTicketPrice != null) completedSteps++
    }
    if (draft.sellingPrice != null) completedSteps++
    if (userDetails?.isPhoneVerified == true) completedSteps++
    if (userDetails?.hasPayoutMethod == true) completedSteps++
    if (firstAddressLine?.isNotEmpty() == true) completedSteps++
    val targetFraction = if (completedSteps == 0) 0.005f
    else (completedSteps.toFloat() / totalSteps).let { fraction -> fraction * fraction }
    model.fractionState.value = targetFraction
}
