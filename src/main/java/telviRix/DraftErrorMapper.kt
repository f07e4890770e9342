/*
 * Maps the first error on a draft file, or failing that on its ticket, to the list of actions
 * offered to the user, and each non-empty list opens with ViewTicket for the ticket. File errors
 * win, so ticket errors are read only when the file has none. Help actions point either at an
 * article chosen by a cancellation reason or at the general help entry, and the result is empty
 * when neither side has an error.
 */
package telviRix

import app.support.EventState.EventStateCanceled
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft.DraftFile.DraftFileError.Type as DraftFileErrorType
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError.Type as TicketUploadErrorType

fun buildErrorActions(
    file: Draft.DraftFile,
    ticket: Draft.DraftTicket,
): List<DorsaVelAction> {
    // Both IDs are built up front so every branch can use them; fileDraftId appears only in delete
    // actions.
    val fileDraftId = ID(file.id)
    // Only the first error counts; a null or empty list gives null here and falls through to the
    // ticket checks.
    val fileError = file.errors?.firstOrNull()
    val ticketId = ID(ticket.id)
    if (fileError != null) {
        return buildList {
            when (fileError.type) {
                DraftFileErrorType.SCAN -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(
                        DorsaVelAction.GetHelpFromIntercomArticle(
                            EventStateCanceled.TicketSeemsToBeEdited
                        )
                    )
                }

                DraftFileErrorType.FILE_TYPE_BANNED_FOR_TICKET_PROVIDER -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(
                        DorsaVelAction.GetHelpFromIntercomArticle(
                            EventStateCanceled.ErrorUploadPDFFile
                        )
                    )
                }

                // A banned provider offers deleting the draft file instead of a help article.
                DraftFileErrorType.BANNED_TICKET_PROVIDER -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(DorsaVelAction.DeleteDraftFile(fileDraftId))
                }

                else -> {
                    // Any other file error type falls back to the general help entry.
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(DorsaVelAction.OpenIntercomDorsaVelHelp)
                }
            }
        }
    }

    val ticketDraftError = ticket.errors?.firstOrNull()
    if (ticketDraftError != null) {
        return buildList {
            // Example: no file errors and ticket errors [TICKET_HAS_NO_BARCODE, SCAN] give
            // [ViewTicket, DeleteDraftFile,
            // GetHelpFromIntercomArticle(FreeDiscountedOrWonTickets)], and the SCAN entry is
            // ignored.
            when (ticketDraftError.errorType) {
                TicketUploadErrorType.SCAN -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(DorsaVelAction.DeleteDraftFile(fileDraftId))
                    add(
                        DorsaVelAction.GetHelpFromIntercomArticle(
                            EventStateCanceled.TicketIsEdited,
                        )
                    )
                }

                TicketUploadErrorType.TICKET_HAS_NO_BARCODE -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(DorsaVelAction.DeleteDraftFile(fileDraftId))
                    add(
                        DorsaVelAction.GetHelpFromIntercomArticle(
                            EventStateCanceled.FreeDiscountedOrWonTickets
                        )
                    )
                }

                // Both barcode-ownership errors share one branch and offer no delete action.
                TicketUploadErrorType.TICKET_BARCODE_OWNED_BY_ANOTHER_USER,
                TicketUploadErrorType.TICKET_BARCODE_CURRENTLY_LISTED_BY_ANOTHER_USER,
                    -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(
                        DorsaVelAction.GetHelpFromIntercomArticle(
                            EventStateCanceled.MyTicketIsListedBySomeoneElse
                        )
                    )
                }

                else -> {
                    add(DorsaVelAction.ViewTicket(ticketId))
                    add(DorsaVelAction.OpenIntercomDorsaVelHelp)
                }
            }
        }
    }

    return emptyList() // No errors, so no actions
}
