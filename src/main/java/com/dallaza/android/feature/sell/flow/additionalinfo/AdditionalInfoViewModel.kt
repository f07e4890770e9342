/*
 * Builds the additional-info step of the sell flow as a component list and sets the continue/skip
 * button label from the draft. bindDraft merges draft values into locally held description and
 * dates. It then assembles the items (an optional upload warning, a date-range block for ongoing
 * event types, spacing, and a description text area), posts them to components and refreshes the
 * label. Click and text callbacks are objects built from the draft and this view model. onContinue
 * runs continueDraft on the injected dispatcher.
 */
package com.dallaza.android.feature.sell.flow.additionalinfo

import Cj.UploadWarningContent
import Ei.OnButtonClick
import Ei.OnDescriptionChanged
import Ei.OnEndDateClick
import Ei.OnStartDateClick
import Ei.TimeNoteLambdas
import Ei.continueDraft
import Fi.DraftStepViewModel
import Ip.launch
import Li.DraftModel
import Nm.SingleLiveEvent
import Rd.DateFilterScreen
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import java.time.OffsetDateTime
import qm.ComponentList
import um.DatePickerItem
import um.DividerItem
import um.ListItem
import um.SpaceItem
import um.TextAreaItem
import vm.ResourceText
import wl.Orwell
import ze.CoroutineDispatchers

class AdditionalInfoViewModel(
    private val resources: Resources,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
    model: DraftModel,
) : DraftStepViewModel(model) {

    val nextEvents = SingleLiveEvent<Unit>()
    val skipEvents = SingleLiveEvent<Unit>()
    /**
     * Receives the Continue or Skip text each time bindDraft runs.
     */
    val buttonLabel = SingleLiveEvent<String>()
    val startDatePicker = SingleLiveEvent<DateFilterScreen.Update>()
    val endDatePicker = SingleLiveEvent<DateFilterScreen.Update>()

    /**
     * These are filled from the draft only while still null, so a value already held here is kept
     * when a later draft is bound.
     */
    private var description: String? = null
    private var startDate: OffsetDateTime? = null
    private var endDate: OffsetDateTime? = null

    override fun bindDraft(draft: Draft) {
        description = description ?: draft.description
        startDate = startDate ?: draft.dateRange?.startDate
        endDate = endDate ?: draft.dateRange?.endDate

        val items = mutableListOf<ListItem>()

        getAdditionalInfoMessage(draft)?.let { message ->
            items += DividerItem(
                id = "UPLOAD_WARNING",
                composeContent = {
                    UploadWarningContent(message)
                },
            )
        }

        // The date-range block appears only when isOngoing is exactly true; a null event type or
        // null flag leaves it out.
        if (draft.eventType?.isOngoing == true) {
            items += listOf(
                DatePickerItem(
                    titleResId = ResourceText(R.string.sell_flow_additional_info_date_range),
                    startDate = startDate ?: draft.dateRange?.startDate,
                    endDate = endDate ?: draft.dateRange?.endDate,
                    startDateClick = OnStartDateClick(draft, this@AdditionalInfoViewModel),
                    endDateClick = OnEndDateClick(draft, this@AdditionalInfoViewModel),
                ),
                DividerItem(
                    id = "TIME_NOTE",
                    composeContent = TimeNoteLambdas.timeNote,
                ),
                SpaceItem(
                    id = "SPACE_UNDER_TIME_NOTE",
                    height = 8,
                ),
            )
        }
        items += SpaceItem(
            id = "TOP_SPACE",
            height = 16,
        )
        items += TextAreaItem(
            id = "DESCRIPTION",
            titleResId = ResourceText(R.string.sell_flow_additional_info_description),
            onTextChanged = OnDescriptionChanged(draft, this),
            textAreaKind = TextAreaItem.Kind.TextArea,
            hintResId = ResourceText(R.string.sell_flow_additional_info_description_hint),
            onImeAction = OnButtonClick(0, this),
        )
        // The whole list is replaced on every bind, in the order the items were added, so any
        // upload warning comes first.
        components.post(ComponentList.Loaded(items))

        updateContinueButton(draft)
    }

    // The event type's warning takes precedence over the event's warning
    private fun getAdditionalInfoMessage(draft: Draft): String? {
        // Example: if the event type's warning is positioned elsewhere but the event's is at
        // ADDITIONAL_INFO, message is still null after the first check and the event's text is
        // used.
        var message: String? = null

        draft.eventType?.uploadWarning?.let {
            if (it.position == EventTypeUploadWarning.Position.ADDITIONAL_INFO) {
                message = it.message
            }
        }
        if (message == null) {
            draft.event?.uploadWarning?.let {
                if (it.position == EventUploadWarning.Position.ADDITIONAL_INFO) {
                    message = it.message
                }
            }
        }

        return message
    }

    fun onContinue() {
        viewModelScope.launch(coroutineDispatchers.dispatcher) {
            continueDraft()
        }
    }

    private fun updateContinueButton(draft: Draft) {
        // A required description or an ongoing event type shows Continue whatever has been typed.
        if (draft.isDescriptionRequired == true || draft.eventType?.isOngoing == true) {
            buttonLabel.post(resources.getString(R.string.btn_continue))
            return
        }
        // Otherwise a null or empty description shows Skip and any text shows Continue; for
        // example "" gives Skip and "a" gives Continue.
        if (description == null) {
            buttonLabel.post(resources.getString(R.string.btn_skip))
        } else {
            buttonLabel.post(
                if (description?.isEmpty() == true) {
                    resources.getString(R.string.btn_skip)
                } else {
                    resources.getString(R.string.btn_continue)
                } ?: resources.getString(R.string.btn_skip),
            )
        }
    }
}
