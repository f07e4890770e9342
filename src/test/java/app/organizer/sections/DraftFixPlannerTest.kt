/*
 * Checks two builders that turn a draft file's and ticket's errors into what the seller is
 * offered. planFixes returns an ordered list of DraftFixAction steps, and the full plans asserted
 * here end in StillStuck. buildErrorActions returns DorsaVelAction entries. The helpers always
 * build the same ticket k1 and file f1, so each case varies only the error types, the file name,
 * its optional file error and the boolean flags.
 */
package app.organizer.sections

import app.support.EventState.EventStateCanceled
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft.DraftFile
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.DraftTicketError
import org.junit.Assert.assertEquals
import org.junit.Test
import telviRix.DorsaVelAction
import telviRix.buildErrorActions

class DraftFixPlannerTest {
    /**
     * The error names event e1 and event type t1 with the label Type. The wrong-event-type plan
     * expects t1 and Type back in DoubleCheckTheEventType.
     */
    private fun error(type: DraftTicketError.Type) =
        DraftTicketError(type, "m", "e1", "Event", "t1", "Type", null, null)

    private fun ticket(vararg errors: DraftTicketError) =
        DraftTicket("k1", DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE, false, null, null, errors.toList(), null)

    private fun file(name: String, fileError: DraftFile.DraftFileError? = null) =
        DraftFile("f1", name, DraftFile.State.COMPLETED, DraftFile.Source.MANUAL, 1, null, listOfNotNull(fileError))

    @Test
    fun wrongEventTypeOnAScreenshotAsksForTheWholeScreen() {
        // The .png name and a true first flag are the inputs under which the screenshot steps are
        // expected. The PDF case below changes both and gets UploadTheFileAsIs instead.
        val plan = planFixes(file("shot.png"), ticket(error(DraftTicketError.Type.TICKET_UPLOAD_VERIFY_WRONG_EVENT_TYPE)), true, false, null)
        assertEquals(
            listOf(
                DraftFixAction.DoubleCheckTheEventType(ID("t1"), "Type", null, null),
                DraftFixAction.IncludeEntireScreenNoCropping(showExampleScreenshot = true),
                DraftFixAction.MakeSureAllEventInfoIncluded,
                DraftFixAction.StillStuck,
            ),
            plan,
        )
        // A PDF is to be uploaded as it is; only the first ticket error counts.
        val pdfPlan = planFixes(file("t.pdf"), ticket(error(DraftTicketError.Type.TICKET_UPLOAD_VERIFY_WRONG_EVENT), error(DraftTicketError.Type.TICKET_BUNDLE_TICKET)), false, false, null)
        // The second ticket error, TICKET_BUNDLE_TICKET, leaves no trace in the plan.
        assertEquals(listOf(DraftFixAction.WrongEventUploadVerify, DraftFixAction.UploadTheFileAsIs, DraftFixAction.StillStuck), pdfPlan)
    }

    @Test
    fun providerMismatchOfTheFileWinsOverTicketErrors() {
        val mismatch = DraftFile.DraftFileError(DraftFile.DraftFileError.Type.TICKET_PROVIDER_EVENT_ID_MISMATCH, null, "e9", "Other event")
        // The file error names event e9, and the plan carries that id and name. It drops the
        // barcode advice that the ticket error alone would bring.
        val plan = planFixes(file("t.pdf", mismatch), ticket(error(DraftTicketError.Type.TICKET_HAS_NO_BARCODE)), false, true, null)
        assertEquals(listOf(DraftFixAction.WrongEventProviderEventIdMismatch(ID("e9"), "Other event"), DraftFixAction.StillStuck), plan)
        // Without the file error, a ticket without barcode may be added as an attachment first.
        assertEquals(DraftFixAction.AddAsAttachment, planFixes(file("t.pdf"), ticket(error(DraftTicketError.Type.TICKET_HAS_NO_BARCODE)), false, true, null).first())
    }

    @Test
    fun errorActionsStartWithViewingTheTicket() {
        // A ticket listed by another user gets a help article for that case after ViewTicket.
        val listed = buildErrorActions(file("t.pdf"), ticket(error(DraftTicketError.Type.TICKET_BARCODE_CURRENTLY_LISTED_BY_ANOTHER_USER)))
        assertEquals(
            listOf(DorsaVelAction.ViewTicket(ID("k1")), DorsaVelAction.GetHelpFromIntercomArticle(EventStateCanceled.MyTicketIsListedBySomeoneElse)),
            listed,
        )
        val banned = DraftFile.DraftFileError(DraftFile.DraftFileError.Type.BANNED_TICKET_PROVIDER, null, null, null)
        // A banned provider on the file turns the second entry into deleting file f1, even though
        // the ticket's own error is SCAN.
        assertEquals(
            listOf(DorsaVelAction.ViewTicket(ID("k1")), DorsaVelAction.DeleteDraftFile(ID("f1"))),
            buildErrorActions(file("t.pdf", banned), ticket(error(DraftTicketError.Type.SCAN))),
        )
        // With no ticket errors the list is empty, so in these cases ViewTicket only comes
        // alongside an error.
        assertEquals(emptyList<DorsaVelAction>(), buildErrorActions(file("t.pdf"), ticket()))
    }
}
