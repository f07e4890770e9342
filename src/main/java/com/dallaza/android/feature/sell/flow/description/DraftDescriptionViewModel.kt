/*
 * Backs the description step by holding the working description text, building the fragment's list
 * once at construction and posting the continue button's label. init posts the list as a Loaded
 * result: an optional upload warning, then a spacer, a message and a text area whose value starts
 * from the draft's description. description is state shared with the fragment, which checks it on
 * continue, and with updateButtonText, which turns it into a skip or continue label.
 * onDraftUpdated resyncs description from the draft holder.
 */
package com.dallaza.android.feature.sell.flow.description

import android.content.Context
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.sell.Draft
import shared.android.app.features.sell.R
import shared.android.app.features.sell.flow.base.DraftViewModelBase
import shared.android.app.features.sell.flow.common.DescriptionListener
import shared.android.app.features.sell.flow.model.DraftModel
import shared.android.app.lifecycle.EventLiveData
import shared.android.app.ui.GetTicketsForEvent
import shared.android.app.ui.list.Emphasis
import shared.android.app.ui.list.MessageItem
import shared.android.app.ui.list.SpacerItem
import shared.android.app.ui.list.TextAreaItem
import shared.android.app.ui.list.UploadWarningItem
import shared.android.app.ui.list.text.StringResource
import shared.android.app.ui.list.text.StringValue

internal class DraftDescriptionViewModel(context: Context, model: DraftModel) : DraftViewModelBase(context, model) {
    /**
     * One-shot events that the fragment turns into navigation to the original price and selling
     * price steps; the fragment does not read the Boolean payload.
     */
    val toOriginalPriceEvent = EventLiveData<Boolean>()
    val toSellingPriceEvent = EventLiveData<Boolean>()
    val buttonText = EventLiveData<String>()

    /**
     * Seeded from the model's draft; null and empty are treated alike, both by the fragment's
     * required check and by the button label.
     */
    var description: String? = model.draft().description

    init {

        listItems.post(
            GetTicketsForEvent.Loaded(
                buildList {
                    // The event type's warning wins; the event's warning is the fallback
                    val uploadWarning = draftHolder.draft().eventType?.uploadWarning?.let {
                        // A warning counts only at the ADDITIONAL_INFO position. An event-type
                        // warning at another position yields null here, so the ?: falls through to
                        // the event's warning. For example, an event type warning elsewhere plus
                        // an event warning at ADDITIONAL_INFO shows the event's message.
                        if (it.position == EventTypeUploadWarning.Position.ADDITIONAL_INFO) it.message else null
                    } ?: draftHolder.draft().event?.uploadWarning?.let {
                        if (it.position == EventUploadWarning.Position.ADDITIONAL_INFO) it.message else null
                    }

                    // With no matching warning, the list starts at the spacer.
                    if (uploadWarning != null) add(
                        UploadWarningItem(
                            id = "UPLOAD_WARNING",
                            supportingText = StringValue(uploadWarning),
                            emphasis = Emphasis.NONE
                        )
                    )

                    addAll(
                        listOf(
                            SpacerItem(
                                id = "TOP_SPACE",
                                height = 16
                            ),
                            MessageItem(
                                id = "MESSAGE",
                                text = StringResource(R.string.listing_draft_description_message),
                                textStyle = R.style.Body1_Medium
                            ),
                            TextAreaItem(
                                id = "DESCRIPTION",
                                labelText = if (draftHolder.draft().isDescriptionRequired() == true) {
                                    // The required title is used only when isDescriptionRequired()
                                    // is true; false or null picks the plain title below.
                                    StringResource(R.string.listing_draft_overview_additional_info_title_required)
                                } else {
                                    StringResource(R.string.listing_draft_overview_additional_info_title)
                                },
                                supportingText = StringResource(R.string.listing_draft_overview_additional_info_empty),
                                value = StringValue(description ?: ""),
                                listener = DescriptionListener(this@DraftDescriptionViewModel),
                                inputType = TextAreaItem.InputType.TextArea
                            )
                        )
                    )
                }
            )
        )

        // Set the initial button text
        updateButtonText()
    }

    override fun onDraftUpdated(draft: Draft) {
        // Reads the description from draftHolder rather than from the draft argument.
        description = draftHolder.draft().description
    }

    fun updateButtonText() {
        buttonText.post(
            description?.let {
                if (it.isEmpty()) {
                    Strings.getString(R.string.listing_draft_skip)
                } else {
                    Strings.getString(R.string.listing_draft_continue)
                }
            } ?: Strings.getString(R.string.listing_draft_skip)
        )
    }
}
