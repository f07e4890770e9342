/*
 * Builds the list items for editing a listing's description and, when dates are available, its
 * ticket validity dates, using values read from the SavedStateHandle at construction. The init
 * block runs loadSections once and sends the result through sections. Date picker clicks post
 * DateFilterUpdate bounds on startDateResult or endDateResult, and description edits post an
 * Active or Disabled state on bigButtonState.
 */
package com.dallaza.android.feature.edit_listing.additional_info

import livedata.SingleLiveEvent
import viewmodel.BaseViewModel
import listitem.DateFilterScreen
import androidx.lifecycle.SavedStateHandle
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import datefilter.DateFilterDialog.DateFilterUpdate
import listings.UpdateListingAdditionalInformation
import listitem.DividerItem
import listitem.InputItem
import listitem.SpaceItem
import listitem.ListItem
import uitext.ResourceText
import analytics.Orwell
import dispatchers.CoroutineDispatchers
import listingusecase.UpdateListingAdditionalInformationUseCase

class EditAdditionalInfoViewModel(
    savedStateHandle: SavedStateHandle,
    updateListingAdditionalInformation: UpdateListingAdditionalInformationUseCase,
    orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Holds the injected use case under the UpdateListingAdditionalInformation type, which it must
     * implement for this assignment to compile.
     */
    private val updateListingAdditionalInformation: UpdateListingAdditionalInformation =
        updateListingAdditionalInformation

    val sections = SingleLiveEvent<List<ListItem>>()
    val error = SingleLiveEvent<Throwable>()
    val startDateResult = SingleLiveEvent<DateFilterUpdate>()
    val endDateResult = SingleLiveEvent<DateFilterUpdate>()
    val bigButtonState = SingleLiveEvent<BigButtonView.ButtonState>()
    val closeEvent = SingleLiveEvent<Unit>()
    /**
     * A missing listingId throws here, so the view model cannot be built without it.
     */
    private val listingId: String = savedStateHandle.get<String>("listingId")
        ?: throw Exception("listingId can't be null")
    private var description = savedStateHandle.get<String?>("description")
    private val eventTypeDateRange = savedStateHandle.get<DateRange?>("eventTypeDateRange")
    /**
     * Both dates come from listingDateRange and are null when that key is absent; they are vars,
     * and the picker lambdas read them at click time, not build time.
     */
    private var startDate = savedStateHandle.get<DateRange?>("listingDateRange")?.startDate
    private var endDate = savedStateHandle.get<DateRange?>("listingDateRange")?.endDate

    /**
     * Runs after every property initializer above, since Kotlin executes them in declaration
     * order, so loadSections sees the saved values.
     */
    init {
        loadSections()
    }

    private fun loadSections() {
        val newSections = mutableListOf<ListItem>()

        // The date section needs all three values; with no eventTypeDateRange, for example, only
        // the spacer and description input are shown.
        if (startDate != null && endDate != null && eventTypeDateRange != null) {
            // The start picker is bounded by the event's start and the current end date, and the
            // end picker by the current start date and the event's end, so each picker is limited
            // by the other date's value.
            newSections.addAll(
                listOf(
                    DateFilterScreen(
                        dateRangeTitle = ResourceText(R.string.tickets_valid),
                        initialStartDate = startDate!!,
                        initialEndDate = endDate!!,
                        onStartDateClick = {
                            startDateResult.postValue(
                                DateFilterUpdate(
                                    initialDate = startDate!!,
                                    maxDate = endDate,
                                    minDate = eventTypeDateRange.startDate
                                )
                            )
                        },
                        onEndDateClick = {
                            endDateResult.postValue(
                                DateFilterUpdate(
                                    initialDate = endDate!!,
                                    maxDate = eventTypeDateRange.endDate,
                                    minDate = startDate
                                )
                            )
                        }
                    ),
                    DividerItem("TIME_NOTE") { TicketValidityTimeNote() },
                    SpaceItem(
                        id = "SPACE_UNDER_TIME_NOTE",
                        bottomSpace = 8
                    )
                )
            )
        }

        // The spacer and description input are always added after the optional date section. The
        // button is Active only while the typed text differs from description: with "Hi" saved,
        // typing "Hi!" enables it and deleting the "!" disables it again.
        newSections.addAll(
            listOf(
                SpaceItem(
                    "TOP_SPACE",
                    bottomSpace = 16
                ),
                InputItem(
                    id = "DESCRIPTION",
                    title = ResourceText(R.string.description_subheader),
                    text = { description },
                    itemType = InputItem.InputType.TextArea,
                    editTextHint = ResourceText(R.string.edit_listing_description_hint),
                    onTextChange = {
                        bigButtonState.postValue(
                            if (it != description) BigButtonView.ButtonState.Active else BigButtonView.ButtonState.Disabled
                        )
                    }
                )
            )
        )
        // Publishes the whole list in one send per loadSections call.
        sections.send(newSections)
    }
}
