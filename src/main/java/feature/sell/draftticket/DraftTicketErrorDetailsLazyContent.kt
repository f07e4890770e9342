/*
 * Turns the view model state into the rows of a lazy list for the draft ticket error details
 * screen. An instance is invoked with the list's LazyListScope and adds items in order: a failure
 * row, a divider, and then either one fallback error row or, for a list of guidance steps, two
 * fixed preview rows followed by one row per step. Each step type picks its own row type, and the
 * constructor callbacks go to the rows that offer navigation or suggestions.
 */
package feature.sell.draftticket

import androidx.compose.foundation.lazy.LazyListScope
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import app.organizer.sections.ActionButtonItem
import app.organizer.sections.CallbackSectionItem
import app.organizer.sections.ClickableSectionItem
import app.organizer.sections.ConditionalActionItem
import app.organizer.sections.DraftFixAction
import app.organizer.sections.emptyStatePreview
import app.organizer.sections.EventDateComparisonItem
import app.organizer.sections.EventDateItem
import app.organizer.sections.headerPreview
import app.organizer.sections.IdDetailItem
import app.organizer.sections.IdSelectionItem
import app.organizer.sections.IndexedDividerItem
import app.organizer.sections.IndexedFooterItem
import app.organizer.sections.IndexedHeaderItem
import app.organizer.sections.IndexedSectionItem
import app.organizer.sections.IndexedSpacerItem
import app.organizer.sections.IndexedTitleItem
import app.organizer.sections.ToggleSectionItem
import java.time.OffsetDateTime

internal class DraftTicketErrorDetailsLazyContent(
    private val uiState: DraftTicketErrorDetailsViewModel.State,
    private val screenActions: DraftTicketErrorDetailsViewModel.TicketState,
    private val onGetHelp: () -> Unit,
    private val onGoToEvent: () -> Unit,
    private val onGoToListings: () -> Unit,
    private val onCheckScreenshotExample: () -> Unit,
    private val onGoToEventType: () -> Unit,
    private val onSetSuggestedEventType: (ID) -> Unit,
    private val onSetSuggestedEvent: (ID, ID?) -> Unit,
) : Function1<LazyListScope, Unit> {

    /**
     * The failure row and the divider are added on every call, whatever the screen content is.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item {
                FailureItem(screenActions, uiState).invoke(this)
            }

            item(
                content = DraftTicketErrorDetailsScreenLambdas.dividerItem
            )

            // The safe cast yields null for any other kind of screen content, and that null
            // decides between the fallback row and the step rows below.
            val errorState = uiState.screenContent as? DraftTicketErrorDetailsViewModel.ScreenContent.ErrorGuidanceSteps
            if (errorState == null) {
                // Reached only when the content is not a guidance-steps list, so this block and
                // the one below never both run.
                item { ErrorItem(screenActions).invoke(this) }
            }

            if (errorState != null) {
                val errorDetails = errorState.steps
                // Event info may be null, so each field taken from it falls back to a default and
                // every step row can still be built.
                val eventInfo = uiState.eventAndTypeInfoState
                val eventName = eventInfo?.eventName.orEmpty()
                // Placeholder date while no event info is available
                val eventDateInfo = eventInfo?.eventDateInfo ?: Event.EventDateInfo(OffsetDateTime.MIN, null, false)
                val eventTypeName = eventInfo?.eventTypeName.orEmpty()
                // Unlike the fields above, the event type date info stays nullable and goes as is
                // to EventDateComparisonItem.
                val eventTypeInfo = eventInfo?.eventTypeDateInfo
                // With an empty steps list nothing follows the divider, not even the two preview
                // rows.
                if (errorDetails.isNotEmpty()) {
                    item(content = emptyStatePreview)
                    item(content = headerPreview)
                    // position is the step's zero-based index in steps, so a row's index comes
                    // from its order: with steps [AddAsAttachment, StillStuck], the footer row
                    // gets 0 and the help row gets 1.
                    errorDetails.forEachIndexed { position, errorType ->
                        when(errorType) {
                            // Plain cases are matched by equality against single objects, while
                            // the is cases match subtypes whose instance is handed to the row as
                            // errorType.
                            DraftFixAction.AddAsAttachment -> item {
                                IndexedFooterItem(position).invoke(this)
                            }

                            DraftFixAction.UploadTheRightTicketWithBarcode -> item {
                                IndexedDividerItem(position).invoke(this)
                            }

                            DraftFixAction.IncludeEntireQrCodeOrBarcode -> item {
                                IndexedSpacerItem(position).invoke(this)
                            }

                            DraftFixAction.CheckThatYourTicketIsAvailable -> item {
                                IndexedTitleItem(position).invoke(this)
                            }

                            // Shows the event name and date, using the placeholder date when there
                            // is no event info, and links to the event through onGoToEvent.
                            DraftFixAction.WrongEventUploadVerify -> item {
                                EventDateItem(
                                    position,
                                    eventName,
                                    eventDateInfo,
                                    onGoToEvent
                                ).invoke(this)
                            }

                            is DraftFixAction.WrongEventProviderEventIdMismatch -> item {
                                // Passes the step itself and onSetSuggestedEvent, which takes an
                                // event ID and an optional second ID.
                                IdSelectionItem(position, errorType, onSetSuggestedEvent).invoke(this)
                            }

                            is DraftFixAction.WrongEventSecureSwap -> item {
                                IdDetailItem(
                                    position,
                                    eventName,
                                    errorType,
                                    onSetSuggestedEvent,
                                    onGoToEvent
                                ).invoke(this)
                            }

                            is DraftFixAction.DoubleCheckTheEventType -> item {
                                // The argument order here differs from the other rows, with the
                                // position fourth rather than first.
                                EventDateComparisonItem(
                                    eventTypeName, errorType, eventTypeInfo, position,
                                    onGoToEventType,
                                    onSetSuggestedEventType
                                ).invoke(this)
                            }

                            // This step and the sold-ticket step below both lead to
                            // onGoToListings, through different row types.
                            DraftFixAction.DoubleCheckTicketForSale -> item {
                                ClickableSectionItem(
                                    position,
                                    onGoToListings
                                ).invoke(this)
                            }

                            DraftFixAction.DoubleCheckSoldTicket -> item {
                                ActionButtonItem(
                                    position,
                                    onGoToListings
                                ).invoke(this)
                            }

                            is DraftFixAction.IncludeEntireScreenNoCropping -> item {
                                ConditionalActionItem(
                                    position,
                                    errorType,
                                    onCheckScreenshotExample
                                ).invoke(this)
                            }

                            DraftFixAction.MakeSureAllEventInfoIncluded -> item {
                                IndexedSectionItem(position).invoke(this)
                            }

                            DraftFixAction.UploadTheFileAsIs -> item {
                                IndexedHeaderItem(position).invoke(this)
                            }

                            // The only row wired to onGetHelp.
                            DraftFixAction.StillStuck -> item {
                                CallbackSectionItem(
                                    position,
                                    onGetHelp
                                ).invoke(this)
                            }

                            is DraftFixAction.BundleTickets -> item {
                                // This row gets the step's data but no callback.
                                ToggleSectionItem(position, errorType).invoke(this)
                            }

                        }
                    }
                }
            }
        }
    }
}
