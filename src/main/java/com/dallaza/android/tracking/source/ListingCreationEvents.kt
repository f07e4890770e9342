/*
 * Turns listing-creation steps into analytics calls. Each method builds an ordered property map
 * from its string, number and flag arguments and passes it, with a fixed event name and a
 * one-element tag list, to the injected tracker, which is invoked as a function. The class holds
 * no state of its own, so calls can come in any order and each method makes exactly one tracker
 * call.
 */
package com.dallaza.android.tracking.source

import com.dallaza.android.core.model.sell.Draft
import app.eventtype.IdFormatter
import tracking.Trackers

class ListingCreationEvents(
    val tracker: Trackers.ListingCreationTracker
) {
    /**
     * listingTickets and isTransferOnly are non-null types, so those two properties always carry a
     * value; every other property may arrive as null.
     */
    fun publishCompleted(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventName: String?,
        eventTypeId: String?,
        eventTypeName: String?,
        eventCategory: String?,
        eventCountry: String?,
        listingId: String?,
        price: Int?,
        currency: String?,
        listingTickets: Int,
        isTransferOnly: Boolean,
        allowScreenshots: Boolean?,
        originalPriceSetBy: String?
    ) {
        // mapOf keeps entries whose value is null and preserves insertion order, so a listing with
        // no price yet still sends the price key with null rather than dropping it.
        tracker(listOf("rudder_event"), "Publish Completed", mapOf(
            "draftId" to draftId,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry,
            "listingId" to listingId,
            "price" to price,
            "currency" to currency,
            "listingTickets" to listingTickets,
            "isTransferOnly" to isTransferOnly,
            "allowScreenshots" to allowScreenshots,
            "originalPriceSetBy" to originalPriceSetBy
        ))
    }

    /**
     * The keys here differ from the parameter names: the source property is filled from the string
     * sourceValue, and the ticketType property from ticketTypeId.
     */
    fun sellStarted(
        source: ListingCreation.SellStartedSource,
        sourceValue: String,
        ticketTypeId: String?,
        eventTypeId: String?,
        eventTypeName: String?,
        eventId: String?,
        eventName: String?,
        eventCategory: String?,
        eventCountry: String?
    ) {
        // Any of the event fields passed as null is still sent as a key with a null value, so
        // reports see the same set of keys on every Sell Started call.
        tracker(listOf("rudder_event"), "Sell Started", mapOf(
            "source" to sourceValue,
            "ticketType" to ticketTypeId,
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry
        ))
    }

    /**
     * Only fileType, draftId, the formatted errors and the three delivery flags reach the map, and
     * deliveryMethod is sent as the raw string the caller gives.
     */
    fun sellFileUploadFailed(
        ticketType: String?,
        fileType: String?,
        draft: Draft,
        draftId: String,
        errors: List<String>,
        isTransferOnly: Boolean,
        allowScreenshots: Boolean?,
        listType: ListingCreation.ListType?,
        deliveryMethod: String?
    ) {
        // The error key, singular here, holds the single value IdFormatter.format returns for the
        // whole list; publishFailed formats its list the same way but sends it under the plural
        // key errors.
        tracker(listOf("rudder_event"), "Sell File Upload Failed", mapOf(
            "fileType" to fileType,
            "draftId" to draftId,
            "error" to IdFormatter.format(errors),
            "isTransferOnly" to isTransferOnly,
            "allowScreenshots" to allowScreenshots,
            "deliveryMethod" to deliveryMethod
        ))
    }

    /**
     * Builds the same eight properties as sellEmailSentClicked and sellEmailTicketsViewed; it
     * differs from the first only in event name and from the second also in its tag.
     */
    fun sellCopyEmailClicked(
        draft: Draft,
        eventTypeId: String?,
        eventTypeName: String?,
        eventId: String?,
        eventName: String?,
        eventCategory: String?,
        eventCountry: String?,
        draftId: String,
        argumentsBuilder: ListingCreation.ArgumentsBuilder?,
        source: String?
    ) {
        tracker(listOf("rudder_event"), "Sell Copy Email Clicked", mapOf(
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry,
            "draftId" to draftId,
            "source" to source
        ))
    }

    /**
     * A copy of sellCopyEmailClicked's mapping under a different event name, so any key change
     * should be made in all three email methods to keep them comparable.
     */
    fun sellEmailSentClicked(
        draft: Draft,
        eventTypeId: String?,
        eventTypeName: String?,
        eventId: String?,
        eventName: String?,
        eventCategory: String?,
        eventCountry: String?,
        draftId: String,
        argumentsBuilder: ListingCreation.ArgumentsBuilder?,
        source: String?
    ) {
        tracker(listOf("rudder_event"), "Sell Email Sent Clicked", mapOf(
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry,
            "draftId" to draftId,
            "source" to source
        ))
    }

    /**
     * Unlike every other method in this class it passes rudder_screen instead of rudder_event, so
     * the tracker receives it under a different tag even though its properties match the two email
     * click events.
     */
    fun sellEmailTicketsViewed(
        draft: Draft,
        eventTypeId: String?,
        eventTypeName: String?,
        eventId: String?,
        eventName: String?,
        eventCategory: String?,
        eventCountry: String?,
        draftId: String,
        argumentsBuilder: ListingCreation.ArgumentsBuilder?,
        source: String?
    ) {
        tracker(listOf("rudder_screen"), "Sell Email Tickets Viewed", mapOf(
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry,
            "draftId" to draftId,
            "source" to source
        ))
    }

    /**
     * The step goes out as the string stepValue; isReadyToPublish and isTransferOnly always carry
     * true or false, while isAboveOriginalPrice and allowScreenshots are sent as null when the
     * caller passes null.
     */
    fun sellNextStepClicked(
        draft: Draft,
        step: ListingCreation.Step,
        stepValue: String,
        draftId: String,
        eventId: String?,
        eventName: String?,
        eventTypeId: String?,
        eventTypeName: String?,
        eventCategory: String?,
        eventCountry: String?,
        isAboveOriginalPrice: Boolean?,
        isReadyToPublish: Boolean,
        isTransferOnly: Boolean,
        allowScreenshots: Boolean?,
        originalPriceSetBy: String?
    ) {
        tracker(listOf("rudder_event"), "Sell Next Step Clicked", mapOf(
            "step" to stepValue,
            "draftId" to draftId,
            "eventId" to eventId,
            "eventName" to eventName,
            "eventTypeId" to eventTypeId,
            "eventTypeName" to eventTypeName,
            "eventCategory" to eventCategory,
            "eventCountry" to eventCountry,
            "isAboveOriginalPrice" to isAboveOriginalPrice,
            "isReadyToPublish" to isReadyToPublish,
            "isTransferOnly" to isTransferOnly,
            "allowScreenshots" to allowScreenshots,
            "originalPriceSetBy" to originalPriceSetBy
        ))
    }

    /**
     * Here draftId is nullable, unlike in the other draft events of this class, so the draftId
     * property itself may be null.
     */
    fun sellTicketDetailsViewed(
        draft: Draft,
        draftId: String?,
        eventId: String?,
        eventTypeId: String?
    ) {
        tracker(listOf("rudder_event"), "Sell Ticket Details Viewed", mapOf(
            "draftId" to draftId,
            "eventId" to eventId,
            "eventTypeId" to eventTypeId
        ))
    }

    /**
     * The overview's create-listing submit. [fieldsMask] is the caller's bit mask of the submit's
     * tracking fields it leaves at their defaults; it is sent as it is.
     */
    fun trackSubmit(draft: Draft, fieldsMask: Int) {
        // The ids are read from the draft itself rather than passed in; the safe calls give null
        // when the draft has no event or event type, and the key is still sent, so a draft with
        // only an event type sends eventId null and eventTypeId set.
        tracker(listOf("rudder_event"), "Sell Submit Clicked", mapOf(
            "draftId" to draft.id,
            "eventId" to draft.event?.id,
            "eventTypeId" to draft.eventType?.id,
            "fieldsMask" to fieldsMask
        ))
    }

    /**
     * errors is nullable here, unlike in sellFileUploadFailed, and is handed to IdFormatter.format
     * as it is, so that method decides what an absent list becomes.
     */
    fun publishFailed(
        draft: Draft,
        draftId: String,
        errors: List<String>?,
        isTransferOnly: Boolean,
        allowScreenshots: Boolean?
    ) {
        tracker(listOf("rudder_event"), "Publish Failed", mapOf(
            "draftId" to draftId,
            "errors" to IdFormatter.format(errors),
            "isTransferOnly" to isTransferOnly,
            "allowScreenshots" to allowScreenshots
        ))
    }
}
