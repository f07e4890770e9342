package app.organizer.sections

import com.dallaza.android.core.model.sell.Draft.DraftFile
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError.ErrorType.*

fun planFixes(
    file: DraftFile,
    ticket: DraftTicket,
    showExampleScreenshot: Boolean,
    allowAttachment: Boolean,
    bundleAmount: Int?
): List<DraftFixAction> {
    // Walk errors in the correct priority order
    val fileError = file.errors?.firstOrNull()

    // A provider event-ID mismatch in the first file error wins over every ticket error, so this
    // returns without reading ticket errors.
    if (fileError?.type == DraftFile.DraftFileError.ErrorType.TICKET_PROVIDER_EVENT_ID_MISMATCH) {
        return listOf(
            DraftFixAction.WrongEventProviderEventIdMismatch(
                correctEventId = fileError.proposalEventId,
                correctEventName = fileError.proposalEventTitle),
            DraftFixAction.StillStuck)
    }

    // Only the first ticket error drives the plan. A null or empty list leaves the result empty.
    val ticketError = ticket.errors?.firstOrNull()

    val result = mutableListOf<DraftFixAction>()
    if (ticketError != null) {
        when (ticketError.errorType) {
            INVALID_CODE -> {
                // The attachment option is offered only when allowed, and then it comes first.
                if (allowAttachment) {
                    result.add(DraftFixAction.AddAsAttachment)
                }
                result.add(DraftFixAction.UploadTheRightTicketWithBarcode)
                result.add(DraftFixAction.IncludeEntireQrCodeOrBarcode)
                result.add(DraftFixAction.CheckThatYourTicketIsAvailable)
                result.add(DraftFixAction.StillStuck)
            }
            WRONG_EVENT_SECURE_SWAP -> {
                result +=
                    DraftFixAction.WrongEventSecureSwap(
                        correctEventId = ticketError.suggestedEventId,
                        correctEventName = ticketError.suggestedEventName,
                        correctEventTypeId = ticketError.suggestedEventTypeId)
                result +=
                    DraftFixAction.StillStuck
            }
            WRONG_EVENT_UPLOAD_VERIFY -> {
                result.add(DraftFixAction.WrongEventUploadVerify)
                // Screenshots get cropping and event-info hints. Any other file is suggested to be
                // uploaded unchanged.
                if (file.isScreenshot) {
                    result.add(
                        DraftFixAction.IncludeEntireScreenNoCropping(
                            showExampleScreenshot = showExampleScreenshot))
                    result.add(DraftFixAction.MakeSureAllEventInfoIncluded)
                } else {
                    result.add(DraftFixAction.UploadTheFileAsIs)
                }
                result.add(DraftFixAction.StillStuck)
            }
            WRONG_EVENT_TYPE -> {
                result.add(
                    DraftFixAction.DoubleCheckTheEventType(
                        suggestedEventTypeId = ticketError.suggestedEventTypeId,
                        suggestedEventTypeName = ticketError.suggestedEventTypeTitle,
                        suggestedEventTypeStartDate = ticketError.suggestedEventTypeStartDate,
                        suggestedEventTypeEndDate = ticketError.suggestedEventTypeEndDate))
                // This uses the same screenshot split as WRONG_EVENT_UPLOAD_VERIFY.
                if (file.isScreenshot) {
                    result.add(
                        DraftFixAction.IncludeEntireScreenNoCropping(
                            showExampleScreenshot = showExampleScreenshot))
                    result.add(DraftFixAction.MakeSureAllEventInfoIncluded)
                } else {
                    result.add(DraftFixAction.UploadTheFileAsIs)
                }
                result.add(DraftFixAction.StillStuck)
            }
            // These branches return early, with the same result as falling through to the final
            // return.
            SOLD_TICKET -> {
                result.addAll(
                    listOf(
                        DraftFixAction.DoubleCheckTicketForSale,
                        DraftFixAction.StillStuck))
                return result
            }
            OTHER -> {
                result.addAll(
                    listOf(
                        DraftFixAction.DoubleCheckSoldTicket,
                        DraftFixAction.StillStuck))
                return result
            }
            // This throws NullPointerException when bundleAmount is null, so callers must supply
            // it whenever this error can occur.
            BUNDLING_REQUIRED -> {
                result.addAll(
                    listOf(
                        DraftFixAction.BundleTickets(bundleAmount = bundleAmount!!),
                        DraftFixAction.StillStuck))
                return result
            }
            MISSING_FILE -> {
                result.addAll(
                    listOf(
                        DraftFixAction.UploadTheFileAsIs,
                        DraftFixAction.StillStuck))
                return result
            }
        }
    }
    // The result is empty when there is no ticket error, so no StillStuck is offered in that case.
    return result
}
