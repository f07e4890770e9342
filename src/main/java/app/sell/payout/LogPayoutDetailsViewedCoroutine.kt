/*
 * Sends the Sell Payout Details Viewed analytics event, tagged rudder_event, with draft, event and
 * source properties.
 */
package app.sell.payout

import app.navigation.MisaDexDetailsParams
import app.sell.result.OptionalDraftResult
import app.support.countryCodeForName
import com.dallaza.android.core.model.sell.Draft

suspend fun AddPayoutMethodViewModel.logPayoutDetailsViewed() {
    var draft: Draft? = null
    // Only the sell flow fetches the draft, so in other flows, or when the result is not a success
    // or holds no draft, every draft-derived property is null.
    if (flow == MisaDexDetailsParams.SELL_FLOW) {
        val result = draftRepository.execute()
        val draftResult = result as? OptionalDraftResult.Success
        draft = draftResult?.draft?.getOrNull()
    }
    val tracker = analytics.sellTracker
    val flow2 = flow
    val source = flow2?.source
    val draftId = draft?.id?.extractUUID()
    val eventId = draft?.event?.id?.extractUUID()
    val eventTypeId = draft?.eventType?.id?.extractUUID()
    val titleObj = draft?.eventType?.title
    val titleObj2 = draft?.event?.title
    val categoryNameObj = draft?.event?.category?.name
    val countryNameObj = draft?.event?.countryName
    // The event's country name is turned into a code, and countryCodeForName is passed null when
    // there is no draft or country name.
    val countryCode = countryCodeForName(countryNameObj)
    // Null values stay in the map, so every key is always sent.
    val props = mapOf(
        "draftId" to draftId,
        "eventId" to eventId,
        "eventTypeId" to eventTypeId,
        "eventTypeName" to titleObj,
        "eventName" to titleObj2,
        "eventCategory" to categoryNameObj,
        "eventCountry" to countryCode,
        "source" to source,
    )
    tracker.track(listOf("rudder_event"), "Sell Payout Details Viewed", props)
}
