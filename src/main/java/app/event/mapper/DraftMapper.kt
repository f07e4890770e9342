/*
 * Converts the GraphQL draft fragment returned by the API into the app's Draft model and
 * translates each server enum into the app's own enum. mapDraftResponse unwraps the response and
 * hands the inner fragment to mapDraft. mapDraft builds the event, the event type and the files
 * with their nested tickets, flattens those tickets into one list, and then assembles the Draft
 * from all of these. Each section of the draft state goes through mapDraftStateUnit, whose errors
 * pass through mapDraftError and then mapErrorCode. The functions keep no state, so they can be
 * called in any order. Unrecognised enum values become an UNKNOWN constant in most mappings, stay
 * null in a few, and are dropped from the issuance-method lists.
 */
package app.event.mapper

import app.graphql.TicketIssuanceMethod
import app.graphql.ErrorActionStyle
import app.graphql.DraftErrorCode
import app.graphql.EventSource
import app.graphql.DraftFileErrorType2
import app.graphql.DraftFileSource
import app.graphql.DraftFileState
import app.graphql.DraftTicketErrorType2
import app.graphql.DraftTicketState
import app.graphql.DraftTicketType2
import app.graphql.DraftWarningCode
import app.graphql.EventTypeWarningPosition
import app.graphql.OriginalTicketPriceSource
import app.graphql.EventWarningPosition

import apollo.fragment.DraftError
import apollo.fragment.DraftResponse
import apollo.fragment.DraftStateUnit

import com.dallaza.android.core.model.Seating
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.event.SeatingOptions
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftFile
import com.dallaza.android.core.model.sell.Draft.DraftTicket

/**
 * Holds no fields, so each function's result depends only on its argument, and separate calls
 * share no state.
 */
object DraftMapper {

/**
 * Yields null when the response, its draft or the inner draft fragment is null. The safe calls
 * stop at the first null, and mapDraft returns null for a null fragment.
 */
fun mapDraftResponse(response: DraftResponse?): Draft? {
    return mapDraft(response?.draft?.draft)
}

/**
 * Builds the Draft in four stages whose order matters. The event and event type come first, then
 * the files, then the flat ticket list taken from those files, and last the Draft itself. The
 * Draft's allowsAttachments reads draftEvent, draftEventType and allTickets, so the final
 * construction must stay after all three.
 */
@Suppress("LongMethod", "ComplexMethod")
fun mapDraft(frag: apollo.fragment.Draft?): Draft? {
    // A null fragment means there is no draft, so the caller gets null rather than a Draft with
    // empty fields.
    if (frag == null) {
        return null
    }

    // Stays null when the draft has no event yet. Because of that, every later read of draftEvent,
    // such as venueSupportsAttachments and isClosedLoop in allowsAttachments, uses a safe call.
    val draftEvent = frag.event?.let { event ->
        val eventDateInfo = event.eventDateInfo
        // isClosedLoop depends only on whether sealed ticketing information is present, not on
        // what it contains. A venue with no location counts as not supporting attachments.
        // eventHasMultipleTypes is true only for two or more type edges: 2 edges give true, while
        // 1 edge or a null types list give false.
        Draft.DraftEvent(
            id = event.id.raw,
            title = event.name,
            startDate = eventDateInfo.startDate, endDate = eventDateInfo.endDate,
            isClosedLoop = event.sealedTicketingInformation != null,
            venueName = event.location?.name,
            cityName = event.location?.city?.name,
            countryName = event.country.name,
            venueSupportsAttachments = event.location?.supportsAttachments ?: false,
            uploadWarning = event.uploadWarning?.eventUploadWarning?.let { warning ->
                EventUploadWarning(
                    message = warning.message,
                    position = when (warning.position) {
                        // A recognised position maps by name and a null position stays null. Any
                        // other server value becomes UNKNOWN, so a position the app does not know
                        // still yields a warning.
                        EventWarningPosition.ADDITIONAL_INFO -> EventUploadWarning.UploadWarningPosition.ADDITIONAL_INFO
                        EventWarningPosition.UPLOAD -> EventUploadWarning.UploadWarningPosition.UPLOAD
                        null -> null
                        else -> EventUploadWarning.UploadWarningPosition.UNKNOWN
                    }
                )
            },
            priceCapPercentage = event.maximumPercentage,
            eventHasMultipleTypes = event.types?.edges?.size?.let { it > 1 } ?: false,
            category = event.category,
            soldTicketsCount = event.soldTicketsCount,
            availableTicketsCount = event.availableTicketsCount,
            isVerified = event.isVerified,
            imageUrl = event.imageUrl,
            imageTicketsAllowed = Draft.DraftFileType.IMAGE in event.availableTicketIssuanceMethods.mapNotNull {
                // This list is built only to test whether it contains IMAGE, so it keeps just
                // three methods and drops the rest. For example, methods [PDF, IMAGE] map to
                // [IMAGE], which makes imageTicketsAllowed true, while [EMAIL, PDF] map to
                // [EMAIL], which makes it false.
                when (it) {
                    TicketIssuanceMethod.EMAIL -> Draft.DraftFileType.EMAIL
                    TicketIssuanceMethod.IMAGE -> Draft.DraftFileType.IMAGE
                    TicketIssuanceMethod.TICKET_TRANSFER -> Draft.DraftFileType.TICKET_TRANSFER
                    else -> null
                }
            },
        )
    }

    // Null when the draft has no event type. Its bundleTicketsAmount later feeds
    // allowsAttachments, where a null amount is read as 0.
    val draftEventType = frag.eventType?.let { eventType ->
        Draft.DraftEventType(
            id = eventType.id.raw,
            title = eventType.title,
            startDate = eventType.startDate,
            endDate = eventType.endDate,
            seatingOptions = eventType.seatingOptions.seatingOptions.let {
                // Copies the four seating option fields one for one into the app's SeatingOptions.
                // The event type always gets seating options, because the fragment is read without
                // a null check.
                SeatingOptions(
                    entrance = it.entrance,
                    section = it.section,
                    row = it.row,
                    seat = it.seat
                )
            },
            bundleTicketsAmount = eventType.bundledTickets?.bundledTickets?.amount,
            uploadWarning = eventType
                .uploadWarning?.eventTypeUploadWarning
                ?.let { warning ->
                    EventTypeUploadWarning(
                        message = warning.message,
                        position = when (warning.position) {
                            // Uses the same rule as the event warning: known positions map by
                            // name, null stays null, and any other value becomes UNKNOWN.
                            EventTypeWarningPosition.ADDITIONAL_INFO -> EventTypeUploadWarning.TypeUploadWarningPosition.ADDITIONAL_INFO
                            EventTypeWarningPosition.UPLOAD -> EventTypeUploadWarning.TypeUploadWarningPosition.UPLOAD
                            null -> null
                            else -> EventTypeUploadWarning.TypeUploadWarningPosition.UNKNOWN
                        }
                    )
                },
            isRaffleEnabled = eventType.isRaffleEnabled,
            isOngoing = eventType.isOngoing,
            soldTicketsCount = eventType.soldTicketsCount,
            availableTicketsCount = eventType.availableTicketsCount,
            evleZaCount = eventType.evleZaCount,
        )
    }

    // Keeps the server's file order and turns each edge's node into one DraftFile, with that
    // file's tickets nested inside it.
    val files = frag.files.edges.map {
        // fileErrors is null when the server sends no error list. The list built here becomes the
        // file's own errors, and each ticket receives a separate copy made by toMutableList, so
        // adding to one ticket's list leaves the file's list and the other tickets' lists
        // unchanged.
        it.node.draftFile.let { drFrag ->
            val fileErrors = drFrag.errors?.mapNotNull {
                // A null entry, or an entry without the file error fragment, yields null and is
                // dropped by mapNotNull instead of becoming an error. The proposal event id is
                // reduced to its raw form.
                it?.draftFileError?.let { fr ->
                    DraftFile.DraftFileError(
                        type = when (fr.type) {
                            // The four known error types map by name, and any other value becomes
                            // UNKNOWN.
                            DraftFileErrorType2.BANNED_TICKET_PROVIDER ->
                                DraftFile.DraftFileError.Type.BANNED_TICKET_PROVIDER
                            DraftFileErrorType2.FILE_TYPE_BANNED_FOR_TICKET_PROVIDER ->
                                DraftFile.DraftFileError.Type.FILE_TYPE_BANNED_FOR_TICKET_PROVIDER
                            DraftFileErrorType2.SCAN ->
                                DraftFile.DraftFileError.Type.SCAN
                            DraftFileErrorType2.TICKET_PROVIDER_EVENT_ID_MISMATCH ->
                                DraftFile.DraftFileError.Type.TICKET_PROVIDER_EVENT_ID_MISMATCH
                            else -> DraftFile.DraftFileError.Type.UNKNOWN
                        },
                        message = fr.message,
                        proposalEventId = fr.proposalEventId?.raw,
                        proposalEventTitle = fr.proposalEventTitle
                    )
                }
            }?.toMutableList()
            // Built after fileErrors so that the one list can be given to the file and copied into
            // every ticket.
            DraftFile(
                id = drFrag.id.raw,
                name = drFrag.name,
                state = when (drFrag.state) {
                    // Four file states map by name, and any other state becomes UNKNOWN rather
                    // than failing the mapping.
                    DraftFileState.COMPLETED -> Draft.DraftFile.State.COMPLETED
                    DraftFileState.FAILED -> Draft.DraftFile.State.FAILED
                    DraftFileState.PROCESSING -> Draft.DraftFile.State.PROCESSING
                    DraftFileState.RECEIVED -> Draft.DraftFile.State.RECEIVED
                    else -> Draft.DraftFile.State.UNKNOWN
                },
                source = when (drFrag.source) {
                    // Thirteen sources map by name, and any other value becomes UNKNOWN.
                    DraftFileSource.ADMIN_MANUAL -> Draft.DraftFile.Source.ADMIN_MANUAL
                    DraftFileSource.CLOSED_LOOP -> Draft.DraftFile.Source.CLOSED_LOOP
                    DraftFileSource.CLOSED_LOOP_RESELL -> Draft.DraftFile.Source.CLOSED_LOOP_RESELL
                    DraftFileSource.FILE_INBOX -> Draft.DraftFile.Source.FILE_INBOX
                    DraftFileSource.FORWARDED_EMAIL -> Draft.DraftFile.Source.FORWARDED_EMAIL
                    DraftFileSource.GMAIL -> Draft.DraftFile.Source.GMAIL
                    DraftFileSource.IMPORTED_TICKET -> Draft.DraftFile.Source.IMPORTED_TICKET
                    DraftFileSource.MANUAL -> Draft.DraftFile.Source.MANUAL
                    DraftFileSource.ORGANIZER_TICKET -> Draft.DraftFile.Source.ORGANIZER_TICKET
                    DraftFileSource.OUTLOOK -> Draft.DraftFile.Source.OUTLOOK
                    DraftFileSource.RESELL -> Draft.DraftFile.Source.RESELL
                    DraftFileSource.RESELL_ATTACHMENT -> Draft.DraftFile.Source.RESELL_ATTACHMENT
                    DraftFileSource.URL -> Draft.DraftFile.Source.URL
                    else -> Draft.DraftFile.Source.UNKNOWN
                },
                ticketCount = drFrag.ticketsCount,
                tickets = drFrag.tickets.edges.map { dtfrag ->
                    dtfrag.node.draftTicket.let { dtFrag ->
                        DraftTicket(
                            id = dtFrag.id.raw,
                            state = when (dtFrag.state) {
                                // Only COMPLETED and PROCESSING are kept for tickets, so any other
                                // ticket state reads as UNKNOWN here. A missing isForSale, on the
                                // line below, counts as false.
                                DraftTicketState.COMPLETED -> Draft.DraftTicket.State.COMPLETED
                                DraftTicketState.PROCESSING -> Draft.DraftTicket.State.PROCESSING
                                else -> Draft.DraftTicket.State.UNKNOWN
                            },
                            thumbnailUrl = dtFrag.thumbnailUrl,
                            fullUrl = dtFrag.fullUrl,
                            pageNumber = dtFrag.pageNumber,
                            ticketNumber = dtFrag.ticketNumber,
                            number = dtFrag.number,
                            isForSale = dtFrag.isForSale ?: false,
                            ticketType = when (dtFrag.ticketType) {
                                // A null ticket type stays null, while an unrecognised one becomes
                                // UNKNOWN, so callers can tell an absent type from an unknown one.
                                null -> null
                                DraftTicketType2.ATTACHMENT -> Draft.DraftTicket.TicketType.ATTACHMENT
                                DraftTicketType2.ENTRANCE -> Draft.DraftTicket.TicketType.ENTRANCE
                                else -> Draft.DraftTicket.TicketType.UNKNOWN
                            },
                            isValid = dtFrag.isValid,
                            barcodes = dtFrag.barcodes?.mapNotNull {
                                // Each barcode fragment becomes one DraftBarcode that keeps its
                                // type, value and formatted value, with its id reduced to the raw
                                // form. A null barcodes list stays null.
                                it.barcode.let { dbf ->
                                    DraftTicket.DraftBarcode(
                                        id = dbf.id.raw,
                                        type = dbf.type,
                                        value = dbf.value,
                                        formattedValue = dbf.formattedValue
                                    )
                                }
                            },
                            seating = dtFrag.seating?.seating?.let { fr ->
                                Seating(
                                    entrance = fr.entrance,
                                    section = fr.section,
                                    row = fr.row,
                                    seat = fr.seat
                                )
                            },
                            errors = dtFrag.errors?.mapNotNull {
                                // A null errors list stays null. Each entry's ticket error
                                // fragment becomes one DraftTicketError, with the suggested event
                                // and suggested event type flattened into it, and each of those
                                // fields is null when its suggestion is absent. The start and end
                                // dates come from the suggested event type, not from the suggested
                                // event.
                                it.ticketError.let { fr ->
                                    DraftTicket.DraftTicketError(
                                        errorType = when (fr.type) {
                                            // This when names each constant and has no else
                                            // branch, so it must stay exhaustive. A constant added
                                            // to DraftTicketErrorType2 has to be mapped here
                                            // before the code compiles.
                                            DraftTicketErrorType2.BLOCKED -> DraftTicket.DraftTicketError.Type.BLOCKED
                                            DraftTicketErrorType2.CLOSED_LOOP_LOCKING_FAILED ->
                                                DraftTicket.DraftTicketError.Type.CLOSED_LOOP_LOCKING_FAILED
                                            DraftTicketErrorType2.SCAN -> DraftTicket.DraftTicketError.Type.SCAN
                                            DraftTicketErrorType2.SECURE_SWAP_EVENT_MISMATCH ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_EVENT_MISMATCH
                                            DraftTicketErrorType2.SECURE_SWAP_RESELL_NOT_ALLOWED ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_RESELL_NOT_ALLOWED
                                            DraftTicketErrorType2.SECURE_SWAP_TICKET_ALREADY_SCANNED ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_TICKET_ALREADY_SCANNED
                                            DraftTicketErrorType2.SECURE_SWAP_TICKET_ALREADY_SWAPPED ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_TICKET_ALREADY_SWAPPED
                                            DraftTicketErrorType2.SECURE_SWAP_TICKET_NOT_FOUND ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_TICKET_NOT_FOUND
                                            DraftTicketErrorType2.SECURE_SWAP_TICKET_ORDER_HAS_BEEN_CANCELLED ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_TICKET_ORDER_HAS_BEEN_CANCELLED
                                            DraftTicketErrorType2.SECURE_SWAP_TYPE_MISMATCH ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_TYPE_MISMATCH
                                            DraftTicketErrorType2.SECURE_SWAP_VALIDATION ->
                                                DraftTicket.DraftTicketError.Type.SECURE_SWAP_VALIDATION
                                            DraftTicketErrorType2.TICKET_BARCODE_ALREADY_ACTIVE_ON_THE_PLATFORM ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_ALREADY_ACTIVE_ON_THE_PLATFORM
                                            DraftTicketErrorType2.TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER
                                            DraftTicketErrorType2.TICKET_BARCODE_BLOCKLISTED ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_BLOCKLISTED
                                            DraftTicketErrorType2.TICKET_BARCODE_CURRENTLY_LISTED_BY_ANOTHER_USER ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_CURRENTLY_LISTED_BY_ANOTHER_USER
                                            DraftTicketErrorType2.TICKET_BARCODE_CURRENTLY_LISTED_BY_THE_SELLER ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_CURRENTLY_LISTED_BY_THE_SELLER
                                            DraftTicketErrorType2.TICKET_BARCODE_OWNED_BY_ANOTHER_USER ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BARCODE_OWNED_BY_ANOTHER_USER
                                            DraftTicketErrorType2.TICKET_BUNDLE_TICKET ->
                                                DraftTicket.DraftTicketError.Type.TICKET_BUNDLE_TICKET
                                            DraftTicketErrorType2.TICKET_HAS_NO_BARCODE ->
                                                DraftTicket.DraftTicketError.Type.TICKET_HAS_NO_BARCODE
                                            DraftTicketErrorType2.TICKET_PROVIDER_NOT_FOUND ->
                                                DraftTicket.DraftTicketError.Type.TICKET_PROVIDER_NOT_FOUND
                                            DraftTicketErrorType2.TICKET_UPLOAD_VERIFY_WRONG_EVENT ->
                                                DraftTicket.DraftTicketError.Type.TICKET_UPLOAD_VERIFY_WRONG_EVENT
                                            DraftTicketErrorType2.TICKET_UPLOAD_VERIFY_WRONG_EVENT_TYPE ->
                                                DraftTicket.DraftTicketError.Type.TICKET_UPLOAD_VERIFY_WRONG_EVENT_TYPE
                                            DraftTicketErrorType2.TICKET_VERIFICATION_FAILED ->
                                                DraftTicket.DraftTicketError.Type.TICKET_VERIFICATION_FAILED
                                            // UNKNOWN__ is the generated enum's catch-all for
                                            // values the client does not know, so it maps to the
                                            // app's UNKNOWN.
                                            DraftTicketErrorType2.UNKNOWN__ -> DraftTicket.DraftTicketError.Type.UNKNOWN
                                        },
                                        message = fr.message,
                                        suggestedEventId = fr.suggestedEvent?.id?.raw,
                                        suggestedEventName = fr.suggestedEvent?.name,
                                        suggestedEventTypeId = fr.suggestedEventType?.id?.raw,
                                        suggestedEventTypeTitle = fr.suggestedEventType?.title,
                                        startDate = fr.suggestedEventType?.startDate,
                                        endDate = fr.suggestedEventType?.endDate
                                    )
                                }
                            },
                            // each ticket carries its own copy of the file's errors
                            fileErrors = fileErrors?.toMutableList(),
                            attachedTo = dtFrag.attachedTo?.raw
                        )
                    }
                },
                errors = fileErrors
            )
        }
    }

    // Flattens the tickets of all files into one list, in file order and then in ticket order
    // within each file. For example, files holding 2 and 3 tickets give a list of 5 entries, and
    // the list's size decides part of allowsAttachments.
    val allTickets = ArrayList<Draft.DraftTicket>()
    for (file in files) {
        val fileTickets = file.tickets
        // A file whose tickets are null adds nothing instead of throwing.
        if (fileTickets != null) {
            allTickets.addAll(fileTickets)
        }
    }

    // Assembles the Draft from the stages above. For allowsAttachments, a venue that supports
    // attachments, with 3 tickets and no bundle, gives true. The same draft with a bundle amount
    // of 2, or with only 1 ticket in total, gives false. A bundle amount of 1 or none does not
    // block attachments. A missing attachment requirement counts as false for requiresAttachments.
    return Draft(
        id = frag.id.raw,
        sellingPrice = frag.sellingPrice?.money?.let(::toMoney),
        originalTicketPrice = frag.originalTicketPrice?.money?.let(::toMoney),
        originalTicketPriceSource = when (frag.originalTicketPriceSource) {
            // Seven sources map by name, and any source not listed here becomes UNKNOWN.
            OriginalTicketPriceSource.CLOSED_LOOP -> Draft.OriginalTicketPriceSource.CLOSED_LOOP
            OriginalTicketPriceSource.DEXTER -> Draft.OriginalTicketPriceSource.DEXTER
            OriginalTicketPriceSource.EVENT_TYPE -> Draft.OriginalTicketPriceSource.EVENT_TYPE
            OriginalTicketPriceSource.RESELL -> Draft.OriginalTicketPriceSource.RESELL
            OriginalTicketPriceSource.SECURE_SWAP -> Draft.OriginalTicketPriceSource.SECURE_SWAP
            OriginalTicketPriceSource.TICKET_ANALYZER -> Draft.OriginalTicketPriceSource.TICKET_ANALYZER
            OriginalTicketPriceSource.USER -> Draft.OriginalTicketPriceSource.USER
            else -> Draft.OriginalTicketPriceSource.UNKNOWN
        },
        tickets = allTickets,
        event = draftEvent,
        eventType = draftEventType,
        dateRange = frag.dateRange?.let {
            // Copied only when the draft has a date range; otherwise dateRange is null.
            DateRange(
                startDate = it.startDate,
                endDate = it.endDate
            )
        },
        files = files,
        description = frag.description,
        isDescriptionRequired = frag.isDescriptionRequired,
        requiresAttachments = frag.isAttachmentRequired ?: false,
        knownBuyerEmail = frag.knownBuyerEmail,
        sellingPriceSuggestions = frag.sellingPriceSuggestion?.let { sps ->
            Draft.SellingPriceSuggestion(
                minimumSellingPrice = sps.minimumSellingPrice?.money?.let(::toMoney),
                maximumSellingPrice = sps.maximumSellingPrice?.money?.let(::toMoney),
                cheapestTicketAvailable = sps.cheapestTicketAvailable?.money?.let(::toMoney),
                optimalSellingPrice = sps.optimalSellingPrice?.money?.let(::toMoney),
                faceValueTicketPrice = sps.faceValueTicketPrice?.money?.let(::toMoney)
            )
        },
        listing = frag.listing?.let { listing ->
            Draft.Listing(
                id = listing.id.raw,
                hash = listing.hash
            )
        },
        state = frag.state.draftState.let { dsFragment ->
            Draft.DraftState(
                valid = dsFragment.valid,
                readyToPublish = dsFragment.readyToPublish,
                event = mapDraftStateUnit(dsFragment.event.draftStateUnit),
                tickets = mapDraftStateUnit(dsFragment.tickets.draftStateUnit),
                originalPrice = mapDraftStateUnit(dsFragment.originalPrice.draftStateUnit),
                sellingPrice = mapDraftStateUnit(dsFragment.sellingPrice.draftStateUnit),
                personalInformation = mapDraftStateUnit(dsFragment.personalInformation.draftStateUnit),
                phoneNumber = mapDraftStateUnit(dsFragment.phoneNumber.draftStateUnit),
                payout = mapDraftStateUnit(dsFragment.payout.draftStateUnit),
                verification = mapDraftStateUnit(dsFragment.verification.draftStateUnit)
            )
        },
        // required or supported by the venue, but not for bundles, single tickets or closed loop events
        allowsAttachments = (frag.isAttachmentRequired == true || draftEvent?.venueSupportsAttachments == true) &&
            !((draftEventType?.bundleTicketsAmount ?: 0).let { it > 1 }) &&
            !(allTickets.size == 1 || draftEvent?.isClosedLoop == true),
        isPotentialRisk = frag.isPotentialRisk,
        transferEmailAddress = frag.ticketTransferInformation?.email,
        forwardTicketsEmailAddress = frag.forwardTicketsEmailAddress,
        ticketIssuanceMethod = when (frag.ticketIssuanceMethod) {
            // Unlike the price source, an unrecognised issuance method yields null here, the same
            // as when no method is set, so callers cannot tell the two cases apart.
            null -> null
            TicketIssuanceMethod.CLOSED_LOOP -> Draft.DraftFileType.CLOSED_LOOP
            TicketIssuanceMethod.EMAIL -> Draft.DraftFileType.EMAIL
            TicketIssuanceMethod.IMAGE -> Draft.DraftFileType.IMAGE
            TicketIssuanceMethod.PDF -> Draft.DraftFileType.PDF
            TicketIssuanceMethod.TICKET_TRANSFER -> Draft.DraftFileType.TICKET_TRANSFER
            else -> null
        },
        originalTicketServiceFee = null,
        seller = null,
        ticketIssuanceMethodOptions = frag.event?.availableTicketIssuanceMethods.orEmpty().mapNotNull {
            // Lists every issuance method the event offers that this mapper recognises, in the
            // server's order, and drops the rest. With no event the list is empty. Unlike the list
            // behind imageTicketsAllowed, this one keeps CLOSED_LOOP and PDF, so [PDF,
            // CLOSED_LOOP] gives [PDF, CLOSED_LOOP].
            when (it) {
                TicketIssuanceMethod.CLOSED_LOOP -> Draft.DraftFileType.CLOSED_LOOP
                TicketIssuanceMethod.EMAIL -> Draft.DraftFileType.EMAIL
                TicketIssuanceMethod.IMAGE -> Draft.DraftFileType.IMAGE
                TicketIssuanceMethod.PDF -> Draft.DraftFileType.PDF
                TicketIssuanceMethod.TICKET_TRANSFER -> Draft.DraftFileType.TICKET_TRANSFER
                else -> null
            }
        },
    )
}

/**
 * Called once for each of the eight sections of the draft state. Each error and each warning maps
 * to exactly one item, so both lists keep the server's order and length.
 */
fun mapDraftStateUnit(fragment: DraftStateUnit): Draft.DraftState.DraftStateUnit {
    return Draft.DraftState.DraftStateUnit(
        valid = fragment.valid,
        touched = fragment.touched,
        errors = fragment.errors.map { error -> mapDraftError(error.draftError) },
        warnings = fragment.warnings.map { warning ->
            val draftWarning = warning.draftWarning
            Draft.DraftState.DraftWarning(
                code = when (draftWarning.code) {
                    // This when covers each constant plus null and has no else branch. A new
                    // DraftWarningCode constant therefore has to be mapped here before the code
                    // compiles. A null code stays null, and UNKNOWN__ becomes UNKNOWN.
                    DraftWarningCode.USER_PHONE_VERIFICATION_SKIPPED
                    -> Draft.DraftState.DraftWarning.Code.USER_PHONE_VERIFICATION_SKIPPED

                    DraftWarningCode.USER_SOCIAL_ACCOUNTS_NOT_CONNECTED
                    -> Draft.DraftState.DraftWarning.Code.USER_SOCIAL_ACCOUNTS_NOT_CONNECTED

                    DraftWarningCode.UNKNOWN__ -> Draft.DraftState.DraftWarning.Code.UNKNOWN

                    null -> null
                },
                key = draftWarning.key,
                message = draftWarning.message
            )
        }
    )
}

/**
 * Converts one error fragment by passing its code through mapErrorCode and copying field and
 * message. Each action keeps its label as title and its url as link, in the server's order.
 */
fun mapDraftError(error: DraftError): Draft.DraftState.DraftError {
    return Draft.DraftState.DraftError(
        code = mapErrorCode(error.code),
        field = error.field,
        message = error.message,
        actions = error.actions.map { action ->
            Draft.DraftState.DraftError.DraftErrorAction(
                title = action.label,
                link = action.url,
                variant = when (action.variant) {
                    // The three known styles map by name, and any other style becomes UNKNOWN, so
                    // an unfamiliar style still yields an action.
                    ErrorActionStyle.DESTRUCTIVE -> Draft.DraftState.DraftError.DraftErrorAction.ActionVariant.DESTRUCTIVE
                    ErrorActionStyle.PRIMARY -> Draft.DraftState.DraftError.DraftErrorAction.ActionVariant.PRIMARY
                    ErrorActionStyle.SECONDARY -> Draft.DraftState.DraftError.DraftErrorAction.ActionVariant.SECONDARY
                    else -> Draft.DraftState.DraftError.DraftErrorAction.ActionVariant.UNKNOWN
                }
            )
        }
    )
}

/**
 * Translates a server error code into the app code of the same name. Any code not listed below
 * falls to the else branch and becomes UNKNOWN, so an unmapped server code never makes the mapping
 * fail, but its meaning is lost until a branch is added.
 */
@SuppressWarnings("LongMethod")
fun mapErrorCode(error: DraftErrorCode): Draft.DraftState.DraftError.ErrorCode {
    return when (error) {
        DraftErrorCode.AMOUNT_OF_REQUIRED_TICKETS_IN_BUNDLE_NOT_IN_DRAFT ->
            Draft.DraftState.DraftError.ErrorCode.AMOUNT_OF_REQUIRED_TICKETS_IN_BUNDLE_NOT_IN_DRAFT

        DraftErrorCode.ATTACHMENTS_COUNT_DOES_NOT_MATCH_TICKETS ->
            Draft.DraftState.DraftError.ErrorCode.ATTACHMENTS_COUNT_DOES_NOT_MATCH_TICKETS

        DraftErrorCode.ATTACHMENT_REQUIRED -> Draft.DraftState.DraftError.ErrorCode.ATTACHMENT_REQUIRED
        DraftErrorCode.CAN_NOT_FIND_BARCODE -> Draft.DraftState.DraftError.ErrorCode.CAN_NOT_FIND_BARCODE
        DraftErrorCode.CURRENCY_NOT_ALLOWED -> Draft.DraftState.DraftError.ErrorCode.CURRENCY_NOT_ALLOWED
        DraftErrorCode.DESCRIPTION_REQUIRED -> Draft.DraftState.DraftError.ErrorCode.DESCRIPTION_REQUIRED
        DraftErrorCode.DESCRIPTION_TOO_LONG -> Draft.DraftState.DraftError.ErrorCode.DESCRIPTION_TOO_LONG
        DraftErrorCode.DISALLOWED_EMAIL_ADDRESS -> Draft.DraftState.DraftError.ErrorCode.DISALLOWED_EMAIL_ADDRESS
        DraftErrorCode.DRAFT_NOT_FOUND -> Draft.DraftState.DraftError.ErrorCode.DRAFT_NOT_FOUND
        DraftErrorCode.EMAIL_NOT_VERIFIED -> Draft.DraftState.DraftError.ErrorCode.EMAIL_NOT_VERIFIED
        // The generic ERROR code maps to ERROR, not to UNKNOWN. Only codes that have no branch
        // here become UNKNOWN.
        DraftErrorCode.ERROR -> Draft.DraftState.DraftError.ErrorCode.ERROR
        DraftErrorCode.EVENT_BLOCKED_SELLING -> Draft.DraftState.DraftError.ErrorCode.EVENT_BLOCKED_SELLING
        DraftErrorCode.EVENT_COULD_NOT_BE_UPDATED -> Draft.DraftState.DraftError.ErrorCode.EVENT_COULD_NOT_BE_UPDATED
        DraftErrorCode.EVENT_NOT_ACTIVE -> Draft.DraftState.DraftError.ErrorCode.EVENT_NOT_ACTIVE
        DraftErrorCode.EVENT_TYPE_BLOCKED_SELLING -> Draft.DraftState.DraftError.ErrorCode.EVENT_TYPE_BLOCKED_SELLING
        DraftErrorCode.EVENT_TYPE_EXPIRED -> Draft.DraftState.DraftError.ErrorCode.EVENT_TYPE_EXPIRED
        DraftErrorCode.EVENT_TYPE_NOT_FOUND -> Draft.DraftState.DraftError.ErrorCode.EVENT_TYPE_NOT_FOUND
        DraftErrorCode.EXTERNAL_FILE_NOT_FOUND -> Draft.DraftState.DraftError.ErrorCode.EXTERNAL_FILE_NOT_FOUND
        DraftErrorCode.FILE_CONTAINS_ERRORS -> Draft.DraftState.DraftError.ErrorCode.FILE_CONTAINS_ERRORS
        DraftErrorCode.IBAN_INVALID_COUNTRY_CODE ->
            Draft.DraftState.DraftError.ErrorCode.IBAN_INVALID_COUNTRY_CODE

        DraftErrorCode.INVALID_SELLING_PRICE -> Draft.DraftState.DraftError.ErrorCode.INVALID_SELLING_PRICE
        DraftErrorCode.KNOWN_BUYER_EMAIL_MATCHES_SELLER ->
            Draft.DraftState.DraftError.ErrorCode.KNOWN_BUYER_EMAIL_MATCHES_SELLER

        DraftErrorCode.MISSING_AVAILABLE_TICKETS_FOR_RESELL ->
            Draft.DraftState.DraftError.ErrorCode.MISSING_AVAILABLE_TICKETS_FOR_RESELL

        DraftErrorCode.MISSING_EVENT -> Draft.DraftState.DraftError.ErrorCode.MISSING_EVENT
        DraftErrorCode.MISSING_EVENT_TYPE -> Draft.DraftState.DraftError.ErrorCode.MISSING_EVENT_TYPE
        DraftErrorCode.MISSING_KNOWN_BUYER_EMAIL ->
            Draft.DraftState.DraftError.ErrorCode.MISSING_KNOWN_BUYER_EMAIL

        DraftErrorCode.MISSING_ORIGINAL_PRICE -> Draft.DraftState.DraftError.ErrorCode.MISSING_ORIGINAL_PRICE
        DraftErrorCode.MISSING_SEATING -> Draft.DraftState.DraftError.ErrorCode.MISSING_SEATING
        DraftErrorCode.MISSING_SELLING_PRICE -> Draft.DraftState.DraftError.ErrorCode.MISSING_SELLING_PRICE
        DraftErrorCode.MISSING_TICKETS -> Draft.DraftState.DraftError.ErrorCode.MISSING_TICKETS
        DraftErrorCode.MISSING_TICKETS_FOR_SALE -> Draft.DraftState.DraftError.ErrorCode.MISSING_TICKETS_FOR_SALE
        DraftErrorCode.MISSING_USER_EMAIL -> Draft.DraftState.DraftError.ErrorCode.MISSING_USER_EMAIL
        DraftErrorCode.MISSING_USER_PHONE -> Draft.DraftState.DraftError.ErrorCode.MISSING_USER_PHONE
        DraftErrorCode.NOT_BLANK -> Draft.DraftState.DraftError.ErrorCode.NOT_BLANK
        DraftErrorCode.NOT_OWNER_OF_TICKET_OR_LOCKED ->
            Draft.DraftState.DraftError.ErrorCode.NOT_OWNER_OF_TICKET_OR_LOCKED

        DraftErrorCode.NOT_READY_TO_BE_PUBLISHED -> Draft.DraftState.DraftError.ErrorCode.NOT_READY_TO_BE_PUBLISHED

        DraftErrorCode.ORIGINAL_PRICE_MANDATED_BY_TICKET_PROVIDER ->
            Draft.DraftState.DraftError.ErrorCode.ORIGINAL_PRICE_MANDATED_BY_TICKET_PROVIDER

        DraftErrorCode.PRICE_LOWER_THAN_ZERO -> Draft.DraftState.DraftError.ErrorCode.PRICE_LOWER_THAN_ZERO
        DraftErrorCode.RESELLING_EVENT_TYPE_NOT_FOUND ->
            Draft.DraftState.DraftError.ErrorCode.RESELLING_EVENT_TYPE_NOT_FOUND

        DraftErrorCode.SELLING_PRICE_BELOW_MINIMUM -> Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_BELOW_MINIMUM
        DraftErrorCode.SELLING_PRICE_CURRENCY_MISMATCH ->
            Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_CURRENCY_MISMATCH

        DraftErrorCode.SELLING_PRICE_CURRENCY_MISMATCH_GENERIC ->
            Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_CURRENCY_MISMATCH_GENERIC

        DraftErrorCode.SELLING_PRICE_HIGHER_THAN_COUNTRY_LAWS ->
            Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_HIGHER_THAN_COUNTRY_LAWS

        DraftErrorCode.SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP ->
            Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP

        DraftErrorCode.SELLING_PRICE_TOO_HIGH -> Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_TOO_HIGH
        DraftErrorCode.SELLING_PRICE_TOO_LOW -> Draft.DraftState.DraftError.ErrorCode.SELLING_PRICE_TOO_LOW
        // The five blocked-keyword codes each keep their own app code rather than sharing one, so
        // callers can tell them apart.
        DraftErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_GUESTLIST ->
            Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_GUESTLIST

        DraftErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_LEGAL ->
            Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_LEGAL

        DraftErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_LOCKER ->
            Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_LOCKER

        DraftErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_MEMBERSHIP ->
            Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_MEMBERSHIP

        DraftErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_PREVENTION ->
            Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_BLOCKED_KEYWORDS_PREVENTION

        DraftErrorCode.TICKET_CONTAINS_ERRORS -> Draft.DraftState.DraftError.ErrorCode.TICKET_CONTAINS_ERRORS
        DraftErrorCode.TICKET_IS_SCAN -> Draft.DraftState.DraftError.ErrorCode.TICKET_IS_SCAN
        DraftErrorCode.TICKET_UPLOAD_VERIFY -> Draft.DraftState.DraftError.ErrorCode.TICKET_UPLOAD_VERIFY
        DraftErrorCode.UNAUTHORIZED_ACCESS -> Draft.DraftState.DraftError.ErrorCode.UNAUTHORIZED_ACCESS
        DraftErrorCode.USER_PAYOUT_METHOD_NOT_SET -> Draft.DraftState.DraftError.ErrorCode.USER_PAYOUT_METHOD_NOT_SET
        DraftErrorCode.USER_PHONE_NOT_VERIFIED -> Draft.DraftState.DraftError.ErrorCode.USER_PHONE_NOT_VERIFIED
        DraftErrorCode.VERIFICATION_ATTACHMENTS_AS_ENTRANCE_TICKETS ->
            Draft.DraftState.DraftError.ErrorCode.VERIFICATION_ATTACHMENTS_AS_ENTRANCE_TICKETS

        DraftErrorCode.VERIFICATION_DUPLICATE_BARCODE ->
            Draft.DraftState.DraftError.ErrorCode.VERIFICATION_DUPLICATE_BARCODE

        DraftErrorCode.VERIFICATION_ERROR -> Draft.DraftState.DraftError.ErrorCode.VERIFICATION_ERROR
        DraftErrorCode.VERIFICATION_INVALID_PDF -> Draft.DraftState.DraftError.ErrorCode.VERIFICATION_INVALID_PDF
        DraftErrorCode.VERIFICATION_INVALID_TICKETS -> Draft.DraftState.DraftError.ErrorCode.VERIFICATION_INVALID_TICKETS
        DraftErrorCode.VERIFICATION_ORIGINAL_PRICE_TOO_HIGH ->
            Draft.DraftState.DraftError.ErrorCode.VERIFICATION_ORIGINAL_PRICE_TOO_HIGH

        DraftErrorCode.VERIFICATION_USER_BANNED -> Draft.DraftState.DraftError.ErrorCode.VERIFICATION_USER_BANNED
        DraftErrorCode.VERIFICATION_USER_BLOCKED_SELLING ->
            Draft.DraftState.DraftError.ErrorCode.VERIFICATION_USER_BLOCKED_SELLING

        // A code added to the app enum needs its own branch above the else; without one it maps
        // silently to UNKNOWN.
        DraftErrorCode.VERIFICATION_USER_IBAN -> Draft.DraftState.DraftError.ErrorCode.VERIFICATION_USER_IBAN

        else -> Draft.DraftState.DraftError.ErrorCode.UNKNOWN
    }
}
}

/** The money fragment as the app's Money, in the form `let(::toMoney)` takes. */
private fun toMoney(money: apollo.fragment.Money) = money.toMoney()
