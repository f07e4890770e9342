/*
 * Turns a draft file and ticket into an ordered list of fix suggestions. Only the first file error
 * and the first ticket error are read. A provider event id mismatch on the file takes precedence
 * over any ticket error. Otherwise each known ticket error type maps to a fixed sequence of
 * actions ending with StillStuck. For wrong-event and wrong-event-type errors, whether the file is
 * a screenshot chooses between cropping guidance and uploading the file as is.
 */
package app.organizer.sections

import com.dallaza.android.core.model.sell.Draft.DraftFile
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError.Type.*

fun planFixes(
    file: DraftFile,
    ticket: DraftTicket,
    showExampleScreenshot: Boolean,
    allowAttachment: Boolean,
    bundleAmount: Int?
): List<DraftFixAction> {
    // Walk errors in the correct priority order
    val fileError = file.errors?.firstOrNull()

    // The early return means no ticket error is read. For example, file errors
    // [TICKET_PROVIDER_EVENT_ID_MISMATCH] and ticket errors [TICKET_HAS_NO_BARCODE] yield
    // [WrongEventProviderEventIdMismatch, StillStuck].
    if (fileError?.type == DraftFile.DraftFileError.Type.TICKET_PROVIDER_EVENT_ID_MISMATCH) {
        return listOf(
            DraftFixAction.WrongEventProviderEventIdMismatch(
                correctEventId = fileError.proposalEventId?.let(::ID),
                correctEventName = fileError.proposalEventTitle),
            DraftFixAction.StillStuck)
    }

    // A null or empty error list gives null here, so the when is skipped and an empty list is
    // returned.
    val ticketError = ticket.errors?.firstOrNull()

    val result = mutableListOf<DraftFixAction>()
    if (ticketError != null) {
        when (ticketError.errorType) {
            TICKET_HAS_NO_BARCODE -> {
                // The attachment option comes first only when allowed, which gives five actions
                // instead of four.
                if (allowAttachment) {
                    result.add(DraftFixAction.AddAsAttachment)
                }
                result.add(DraftFixAction.UploadTheRightTicketWithBarcode)
                result.add(DraftFixAction.IncludeEntireQrCodeOrBarcode)
                result.add(DraftFixAction.CheckThatYourTicketIsAvailable)
                result.add(DraftFixAction.StillStuck)
            }
            SECURE_SWAP_EVENT_MISMATCH -> {
                // Suggested ids are wrapped in ID only when present, so a missing suggestion
                // becomes a null field rather than an error.
                result +=
                    DraftFixAction.WrongEventSecureSwap(
                        correctEventId = ticketError.suggestedEventId?.let(::ID),
                        correctEventName = ticketError.suggestedEventName,
                        correctEventTypeId = ticketError.suggestedEventTypeId?.let(::ID))
                result +=
                    DraftFixAction.StillStuck
            }
            TICKET_UPLOAD_VERIFY_WRONG_EVENT -> {
                result.add(DraftFixAction.WrongEventUploadVerify)
                // A screenshot yields [WrongEventUploadVerify, IncludeEntireScreenNoCropping,
                // MakeSureAllEventInfoIncluded, StillStuck]. Any other file yields
                // [WrongEventUploadVerify, UploadTheFileAsIs, StillStuck].
                if (file.isScreenshot()) {
                    result.add(
                        DraftFixAction.IncludeEntireScreenNoCropping(
                            showExampleScreenshot = showExampleScreenshot))
                    result.add(DraftFixAction.MakeSureAllEventInfoIncluded)
                } else {
                    result.add(DraftFixAction.UploadTheFileAsIs)
                }
                result.add(DraftFixAction.StillStuck)
            }
            TICKET_UPLOAD_VERIFY_WRONG_EVENT_TYPE -> {
                // The start and end dates are passed through unchanged and may be null.
                result.add(
                    DraftFixAction.DoubleCheckTheEventType(
                        suggestedEventTypeId = ticketError.suggestedEventTypeId?.let(::ID),
                        suggestedEventTypeName = ticketError.suggestedEventTypeTitle,
                        suggestedEventTypeStartDate = ticketError.startDate,
                        suggestedEventTypeEndDate = ticketError.endDate))
                // This uses the same screenshot split as TICKET_UPLOAD_VERIFY_WRONG_EVENT.
                if (file.isScreenshot()) {
                    result.add(
                        DraftFixAction.IncludeEntireScreenNoCropping(
                            showExampleScreenshot = showExampleScreenshot))
                    result.add(DraftFixAction.MakeSureAllEventInfoIncluded)
                } else {
                    result.add(DraftFixAction.UploadTheFileAsIs)
                }
                result.add(DraftFixAction.StillStuck)
            }
            // Nothing follows the when, so this early return gives the same list as falling
            // through to the final return.
            TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER -> {
                result.addAll(
                    listOf(
                        DraftFixAction.DoubleCheckTicketForSale,
                        DraftFixAction.StillStuck))
                return result
            }
            UNKNOWN -> {
                result.addAll(
                    listOf(
                        DraftFixAction.DoubleCheckSoldTicket,
                        DraftFixAction.StillStuck))
                return result
            }
            TICKET_BUNDLE_TICKET -> {
                result.addAll(
                    listOf(
                        DraftFixAction.BundleTickets(bundleAmount = bundleAmount!!),
                        DraftFixAction.StillStuck))
                return result
            }
            TICKET_VERIFICATION_FAILED -> {
                result.addAll(
                    listOf(
                        DraftFixAction.UploadTheFileAsIs,
                        DraftFixAction.StillStuck))
                return result
            }
            else -> {}
        }
    }
    // This return is reached with an empty list when there is no ticket error or its type matches
    // no branch. Otherwise it returns the list filled by the barcode, secure-swap and wrong-event
    // branches.
    return result
}
