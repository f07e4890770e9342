/*
 * Defines the analytics contract for the ticket-selling flow, made of three parts: enums whose
 * string fields supply the reported values, abstract report methods that an implementer fills in,
 * and a companion of static helpers. Each helper reads a Draft and converts its draft, event,
 * event type and listing ids with fromGlobalId. Nested ids are converted only when present, so a
 * missing one stays null. Each helper then pulls titles, country, category, prices and flags, and
 * forwards them positionally to a ListingTracker, a ListingCreation or a ListingCreationEvents.
 * Because every argument is positional, the order of expressions must match the receiving method's
 * parameter order; swapping two same-typed values would still compile and report the wrong field.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep
import com.dallaza.android.core.model.sell.Draft
import util.CountryCodes
import util.GlobalIdCodec.fromGlobalId

/**
 * Implementations receive values already pulled from the draft; selectFiles, trackListingPublished
 * and startSell are the callers shown for trackFilesAdded, listingPublished and sellStarted.
 */
public interface ListingCreation {

    /**
     * The label goes out next to the constant itself (as trackFilesAdded's importMethodLabel), so
     * changing a label changes the reported text without touching the enum.
     */
    public enum class ImportMethod(public val label: String) {
        FileSelection("file selection"),
        Email("email"),
        Other("other"),
    }

    @Keep
    public enum class SellStartedSource(public val text: String) {
        Event("event"),
        EventType("event type"),
        MyTickets("my tickets"),
        SellTab("sell tab"),
        ShareSheet("share sheet"),
        Draft("draft"),
        Onboarding("onboarding"),
        ClosedLoop("closed loop"),
        ArtistPage("artist page"),
    }

    /**
     * Only the text reaches sellStarted, through startSell; when no type is given, a null string
     * is reported.
     */
    @Keep
    public enum class SellStartedTicketType(public val text: String) {
        Imported("imported"),
        Organizer("organizer"),
        Resell("resell"),
        Shared("shared"),
        Regular("regular"),
    }

    /**
     * Labels need not match the constant names (Screenshot reports "mobile app"); only
     * trackSelected sends them.
     */
    public enum class ProofSource(public val label: String) {
        Pdf("pdf"),
        TicketTransfer("ticketmaster transfer"),
        Screenshot("mobile app"),
        Email("email"),
    }

    /** The sell flow's steps that the step actions report (ListingCreationEvents.sellNextStepClicked). */
    public enum class Step {
        Event,
        TicketIssuanceMethod,
        TransferFirst,
        FileUpload,
        OriginalPrice,
        SellingPrice,
        AdditionalInfo,
        Identity,
        PhoneVerification,
        Payout,
    }

    /** Where the files of a failed upload were listed (ListingCreationEvents.sellFileUploadFailed). */
    public enum class ListType {
        FileSelection,
    }

    /** Extra arguments of the email steps' events (ListingCreationEvents); none of them is sent. */
    public interface ArgumentsBuilder

    /**
     * sourceText is expected to be sellStartedSource.text and countryName an already resolved
     * name, as startSell supplies them.
     */
    public fun sellStarted(
        sellStartedSource: SellStartedSource,
        sourceText: String,
        sellStartedTicketType: String?,
        eventId: String?,
        eventTitle: String?,
        activityId: String?,
        shareSlug: String?,
        analyticsToken: String?,
        countryName: String?,
    )

    /**
     * These four draft-outcome reports share one shape; countryName is non-null here, unlike in
     * the other report methods, so callers must resolve a country before calling.
     */
    public fun trackListingFailed(
        draft: Draft,
        draftId: String?,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String,
    )

    public fun trackListingCancelled(
        draft: Draft,
        draftId: String?,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String,
    )

    public fun trackListingSaved(
        draft: Draft,
        draftId: String?,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String,
    )

    /**
     * draftId is the only non-null id; trackListingPublished fills it from the draft's own id and
     * fills ticketCount from the number of entrance tickets for sale.
     */
    public fun listingPublished(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String?,
        listingId: String?,
        priceCents: Int?,
        priceCurrency: String?,
        ticketCount: Int,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
        priceSource: String?,
    )

    public fun trackDraftCancelled(
        draft: Draft,
        draftId: String?,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String,
    )

    /**
     * trigger and triggerLowercase carry the same text in two cases, and importMethodLabel repeats
     * importMethod.label, so both forms reach the implementation.
     */
    public fun trackFilesAdded(
        trigger: String,
        triggerLowercase: String,
        draft: Draft,
        draftId: String,
        fileCategories: List<String>,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
        importMethod: ImportMethod,
        importMethodLabel: String,
    )

    public companion object {

        // Reports the selected event: the converted draft id, then the event id, event title,
        // event type id and type title, each null when the draft has no event or type.
        @JvmStatic
        public fun trackEventSelected(tracker: ListingTracker, draft: Draft) {

            // Although named eventId, this is the draft's own id; the event's id is converted
            // separately in the call below.
            val eventId = fromGlobalId(draft.id)
            val eventTitle = draft.event?.title
            val eventType = draft.eventType

            tracker.eventSelected(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                eventTitle,
                eventType?.id?.let { fromGlobalId(it) },
                eventType?.title,
            )
        }

        // Adds country, category, the original price in cents with its currency code, and whether
        // the event allows image tickets; a draft without an original price reports both price
        // fields as null.
        @JvmStatic
        public fun trackDraftCreated(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)
            val eventTitle = draft.event?.title
            val eventType = draft.eventType

            tracker.draftCreated(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                eventTitle,
                draft.event?.countryName,
                draft.event?.category?.name,
                eventType?.id?.let { fromGlobalId(it) },
                eventType?.title,
                draft.originalTicketPrice?.amountCents,
                draft.originalTicketPrice?.currency?.code,
                draft.event?.imageTicketsAllowed,
            )
        }

        // The price source goes out as the enum constant's name, not a label, so renaming that
        // enum's constants changes the reported value.
        @JvmStatic
        public fun trackOriginalPriceSet(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)

            tracker.originalPriceSet(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.originalTicketPrice?.amountCents,
                draft.originalTicketPrice?.currency?.code,
                draft.originalTicketPriceSource?.name,
                draft.event?.title,
                draft.event?.countryName,
                draft.event?.category?.name,
                draft.eventType?.title,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
            )
        }

        // otherFileCategories is passed through unchanged next to fileCategories; the import
        // method goes out both as the constant and as its label.
        @JvmStatic
        public fun trackFileUpload(
            tracker: ListingTracker,
            trigger: String,
            draft: Draft,
            fileCategories: List<String>,
            otherFileCategories: List<String>,
            importMethod: ImportMethod,
        ) {

            val eventId = fromGlobalId(draft.id)
            val eventTitle = draft.event?.title
            val eventType = draft.eventType

            // Ticket counts come from the event type when it has them. Otherwise they come from
            // the event, but only when eventHasMultipleTypes is exactly false, so a null flag
            // gives null. For example, a draft with no type whose single-type event has 40 sold
            // reports 40, while a multi-type event without a selected type reports null.
            tracker.fileUploaded(
                trigger,
                trigger.lowercase(),
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.originalTicketPriceSource?.name,
                draft.eventType?.soldTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.soldTicketsCount,
                draft.eventType?.availableTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.availableTicketsCount,
                eventTitle,
                draft.event?.category?.name,
                eventType?.id?.let { fromGlobalId(it) },
                eventType?.title,
                draft.event?.countryName,
                draft.isSellable,
                fileCategories,
                otherFileCategories,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
                importMethod,
                importMethod.label,
            )
        }

        /**
         * The issuance method the seller picked, reported by its proof source's label; a method
         * with no proof source (closed loop) goes out with a null source.
         */
        @JvmStatic
        public fun trackSelected(tracker: ListingCreationEvents, draft: Draft, source: ProofSource?) {
            // Map values may be null for a draft without an event or type, or when no source is
            // given; the list entry and the event name are literals here rather than enum values.
            tracker.tracker(listOf("rudder_event"), "Sell Ticket Issuance Method Selected", mapOf(
                "draftId" to fromGlobalId(draft.id),
                "eventId" to draft.event?.id?.let { fromGlobalId(it) },
                "eventTypeId" to draft.eventType?.id?.let { fromGlobalId(it) },
                "source" to source?.label,
            ))
        }

        // Reports the original price source by enum name, with the same id and title fields as the
        // other helpers.
        @JvmStatic
        public fun trackSourceSet(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)
            val eventType = draft.eventType

            tracker.sourceSet(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                eventType?.id?.let { fromGlobalId(it) },
                draft.event?.title,
                draft.event?.countryName,
                draft.event?.category?.name,
                eventType?.title,
                draft.originalTicketPriceSource?.name,
            )
        }

        // platformFee is forwarded unchanged, after the prices and before the transfer-only flag.
        @JvmStatic
        public fun trackPriceComparison(
            tracker: ListingTracker,
            draft: Draft,
            platformFee: String?,
        ) {
            val eventId = fromGlobalId(draft.id)
            val eventTitle = draft.event?.title
            val eventType = draft.eventType

            // The above-original flag is null when either price is missing; otherwise it is true
            // only when selling cents exceed original cents. For example, an original of 5000 and
            // a selling price of 6000 gives true, and equal prices give false.
            tracker.priceCompared(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                eventTitle,
                draft.event?.countryName,
                draft.event?.category?.name,
                eventType?.id?.let { fromGlobalId(it) },
                eventType?.title,
                draft.originalTicketPrice?.amountCents,
                draft.originalTicketPrice?.currency?.code,
                draft.sellingPrice?.amountCents,
                draft.sellingPrice?.currency?.code,
                draft.originalTicketPrice?.let { original ->
                    draft.sellingPrice?.let { it.amountCents.compareTo(original.amountCents) > 0 }
                },
                platformFee,
                draft.eventIsTransferOnly,
            )
        }

        // Two booleans are derived here: whether the draft has any files, and whether a
        // forward-tickets email address is set; ticket counts follow the same
        // type-then-single-type-event fallback as trackFileUpload.
        @JvmStatic
        public fun trackDraftDetails(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)

            tracker.draftDetails(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
                draft.event?.category?.name,
                draft.event?.title,
                draft.event?.countryName,
                draft.originalTicketPriceSource?.name,
                draft.files.isNotEmpty(),
                draft.eventType?.soldTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.soldTicketsCount,
                draft.eventType?.availableTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.availableTicketsCount,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
                draft.forwardTicketsEmailAddress != null,
            )
        }

        // Sends the same above-original comparison as trackPriceComparison, but without the prices
        // themselves.
        @JvmStatic
        public fun trackDraftPriced(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)

            tracker.draftPriced(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.event?.title,
                draft.event?.countryName,
                draft.event?.category?.name,
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
                draft.originalTicketPrice?.let { original ->
                    draft.sellingPrice?.let { it.amountCents.compareTo(original.amountCents) > 0 }
                },
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
            )
        }

        // The lightest report: only the draft, its converted id, and the event and event type ids
        // and titles.
        @JvmStatic
        public fun trackDraftOverview(tracker: ListingTracker, draft: Draft) {

            val eventId = fromGlobalId(draft.id)

            tracker.draftOverview(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.event?.title,
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
            )
        }

        // Unlike most helpers, it takes a ListingCreation and calls trackFilesAdded on it, so the
        // converted draft id lands in the non-null draftId parameter.
        @JvmStatic
        public fun selectFiles(
            tracker: ListingCreation,
            trigger: String,
            draft: Draft,
            fileCategories: List<String>,
            importMethod: ImportMethod,
        ) {
            val eventId = fromGlobalId(draft.id)

            tracker.trackFilesAdded(
                trigger,
                trigger.lowercase(),
                draft,
                eventId,
                fileCategories,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
                importMethod,
                importMethod.label,
            )
        }

        // ticketCount is the size of entranceTicketsForSale(); a listing id is converted only when
        // the draft already has a listing, and is null otherwise.
        @JvmStatic
        public fun trackListingPublished(tracker: ListingCreation, draft: Draft) {

            val eventId = fromGlobalId(draft.id)

            tracker.listingPublished(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.event?.title,
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
                draft.event?.category?.name,
                draft.event?.countryName,
                draft.listing?.id?.let { fromGlobalId(it) },
                draft.sellingPrice?.amountCents,
                draft.sellingPrice?.currency?.code,
                draft.entranceTicketsForSale().size,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
                draft.originalTicketPriceSource?.name,
            )
        }

        // Only one bit of editFlags is tested: 512 gives true, 511 gives false, and 1536 also
        // gives true because the other set bit is ignored.
        @JvmStatic
        public fun trackDraftClosed(
            tracker: ListingTracker,
            draft: Draft,
            editFlags: Int,
        ) {
            val eventId = fromGlobalId(draft.id)

            tracker.draftClosed(
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.event?.title,
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
                draft.event?.category?.name,
                draft.event?.countryName,
                draft.originalTicketPrice?.let { original ->
                    draft.sellingPrice?.let { it.amountCents.compareTo(original.amountCents) > 0 }
                },
                // Only bit 9 of the flags is passed on.
                editFlags and (1 shl 9) != 0,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
                draft.originalTicketPriceSource?.name,
            )
        }

        // restartStep is read only as a bit field, and trigger goes out both as given and
        // lower-cased. For example, a restartStep of 512 reports the draft's event title, while 0
        // reports restartEventTitle, which may be null.
        @JvmStatic
        public fun trackDraftEdited(
            tracker: ListingTracker,
            trigger: String,
            draft: Draft,
            restartEventTitle: String?,
            restartStep: Int,
        ) {
            val eventId = fromGlobalId(draft.id)

            tracker.draftEdited(
                trigger,
                trigger.lowercase(),
                draft,
                eventId,
                draft.event?.id?.let { fromGlobalId(it) },
                draft.originalTicketPriceSource?.name,
                draft.files.isNotEmpty(),
                draft.eventType?.soldTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.soldTicketsCount,
                draft.eventType?.availableTicketsCount
                    ?: draft.event?.takeIf { it.eventHasMultipleTypes == false }?.availableTicketsCount,
                // With bit 9 set, the draft's own event title is used instead of the given one.
                if (restartStep and (1 shl 9) != 0) draft.event?.title else restartEventTitle,
                draft.event?.category?.name,
                draft.eventType?.id?.let { fromGlobalId(it) },
                draft.eventType?.title,
                draft.event?.countryName,
                draft.eventIsTransferOnly,
                draft.event?.imageTicketsAllowed,
            )
        }

        // eventId, countryCode and sellStartedTicketType have defaults but come before parameters
        // that lack them, so a caller that skips any of them must name the later arguments.
        @JvmStatic
        public fun startSell(
            tracker: ListingCreation,
            trigger: String,
            sellStartedSource: SellStartedSource,
            activityId: String?,
            eventId: String? = null,
            countryCode: String? = null,
            sellStartedTicketType: SellStartedTicketType? = null,
            eventTitle: String?,
            shareSlug: String?,
            analyticsToken: String?,
        ) {
            // Ids are converted only when present; a null eventId or activityId reaches
            // sellStarted as null.
            val startingEventId = eventId?.let { fromGlobalId(it) }

            // CountryCodes.CodeToCountryName turns the code into the reported country name;
            // countryCode is passed even when null, which leaves that case to that function.
            tracker.sellStarted(
                sellStartedSource,
                sellStartedSource.text,
                sellStartedTicketType?.text,
                startingEventId,
                eventTitle,
                activityId?.let { fromGlobalId(it) },
                shareSlug,
                analyticsToken,
                CountryCodes.CodeToCountryName(countryCode),
            )
        }
    }
}
