/*
 * Declares every fix suggestion that planFixes can return for a draft ticket with an error. The
 * data objects carry no state. The data classes carry what the matching suggestion needs: a
 * suggested event or event type, a flag for showing an example screenshot, or a bundle count.
 */
package app.organizer.sections

import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

sealed class DraftFixAction {
    data object AddAsAttachment : DraftFixAction()

    data object UploadTheRightTicketWithBarcode : DraftFixAction()

    data object IncludeEntireQrCodeOrBarcode : DraftFixAction()

    data object CheckThatYourTicketIsAvailable : DraftFixAction()

    /**
     * All three fields are nullable because planFixes fills them from the ticket error's optional
     * suggestion fields, wrapping ids only when they are present.
     */
    data class WrongEventSecureSwap(
        val correctEventId: ID?,
        val correctEventName: String?,
        val correctEventTypeId: ID?
    ) : DraftFixAction()

    data class WrongEventProviderEventIdMismatch(
        val correctEventId: ID?,
        val correctEventName: String?
    ) : DraftFixAction()

    data object WrongEventUploadVerify : DraftFixAction()

    data class IncludeEntireScreenNoCropping(
        val showExampleScreenshot: Boolean
    ) : DraftFixAction()

    data object MakeSureAllEventInfoIncluded : DraftFixAction()

    data object DoubleCheckSoldTicket : DraftFixAction()

    /**
     * The count is non-null, so planFixes forces its nullable bundleAmount argument with !! before
     * building this.
     */
    data class BundleTickets(val bundleAmount: Int) : DraftFixAction()

    data class DoubleCheckTheEventType(
        val suggestedEventTypeId: ID?,
        val suggestedEventTypeName: String?,
        val suggestedEventTypeStartDate: OffsetDateTime?,
        val suggestedEventTypeEndDate: OffsetDateTime?
    ) : DraftFixAction()

    data object DoubleCheckTicketForSale : DraftFixAction()

    data object UploadTheFileAsIs : DraftFixAction()

    /**
     * Every non-empty list from planFixes ends with this action.
     */
    data object StillStuck : DraftFixAction()
}
