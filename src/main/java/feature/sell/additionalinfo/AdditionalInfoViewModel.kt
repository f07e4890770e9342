/*
 * Builds the form items for the additional-info sell step from a Draft and publishes them,
 * together with a description hint. loadDraft fetches the draft on the IO dispatcher, reports a
 * view event, then calls onDraftUpdated, which rebuilds the whole list on every call. The local
 * description and dates are filled from the draft only while they are null, so values already held
 * win over later drafts. Results leave through postValue and postEvent, which lets onDraftUpdated
 * run off the main thread.
 */
package feature.sell.additionalinfo

import android.content.res.Resources
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.support.EventLiveData
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import app.ui.banner.Banner
import app.ui.banner.BannerStyle
import com.dallaza.android.core.model.event.EventTypeUploadWarning
import com.dallaza.android.core.model.event.EventUploadWarning
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.checkout.SellFormCallback
import com.dallaza.android.core.model.id.ID
import date.picker.PickerSpec
import app.factory.CoroutineDispatchers
import app.ui.component.ComposableComponent
import app.ui.component.DateRangeComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.Component as ListItemBase
import app.ui.component.ProgressComponent
import view.decor.FieldGroup
import app.ui.resources.LiteralText
import app.ui.resources.StringResource
import callbacks.DorsaVelViewModel
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

class AdditionalInfoViewModel(
    private val resources: Resources,
    private val orwell: TrackingSinks,
    val dispatchers: CoroutineDispatchers,
    val orderCoordinator: Coordinator,
    model: DorsaVelModel
) : DorsaVelViewModel(model) {
    /**
     * Once non-null, this is what the description field shows and what the hint checks, whatever
     * later drafts contain.
     */
    var description: String? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null

    val warningState = EventLiveData<DorsaVelStep>()
    val descriptionHint = EventLiveData<String>()
    val startDateState = EventLiveData<PickerSpec>()
    val endDateState = EventLiveData<PickerSpec>()

    /**
     * Items always come in this order: at most one warning, then the date block for ongoing event
     * types, then the top space and the description field.
     */
    override fun onDraftUpdated(draft: Draft) {
        this.description = description ?: draft.description
        if (startDate == null) startDate = draft.dateRange?.startDate
        if (endDate == null) endDate = draft.dateRange?.endDate

        val components = mutableListOf<ListItemBase>()
        // The event type's warning is tried first. Because add returns true, the let is non-null
        // whenever that warning is added, so the event's warning is only checked when the first is
        // missing, has no message or sits at another position.
        draft.eventType?.uploadWarning?.takeIf { warning ->
            warning.position == EventTypeUploadWarning.TypeUploadWarningPosition.ADDITIONAL_INFO
        }?.message?.let { warning ->
            val item = ComposableComponent(
                id = KEY_UPLOAD_WARNING,
                composable = { WarningComposable(message = warning) }
            )
            components.add(item)
        } ?: draft.event?.uploadWarning?.takeIf { warning ->
            warning.position == EventUploadWarning.UploadWarningPosition.ADDITIONAL_INFO
        }?.message?.let { warning ->
            val item = ComposableComponent(
                id = KEY_UPLOAD_WARNING,
                composable = { WarningComposable(message = warning) }
            )
            components.add(item)
        }

        // A null isOngoing counts as false, so no date items are added.
        if (draft.eventType?.isOngoing == true) {
            components.addAll(
                listOf(
                    DateRangeComponent(
                        filter = StringResource(R.string.address_sell_days_duration_header),
                        startDate = this.startDate ?: draft.dateRange?.startDate,
                        endDate = this.endDate ?: draft.dateRange?.endDate,
                        formatter = SellFormCallback(1, draft, this),
                        dateSelection = DraftDateHandler(0, draft, this),
                    ),
                    ComposableComponent(
                        id = KEY_TIME_NOTE,
                        composable = infoIconComposable
                    ),
                    ProgressComponent(id = KEY_SPACE_UNDER_TIME_NOTE, progress = 8)
                )
            )
        }

        components.addAll(
            listOf(
                ProgressComponent(id = KEY_TOP_SPACE, progress = 16),
                DescriptionFieldItem(
                    id = KEY_DESCRIPTION,
                    hint = StringResource(R.string.sell_description_header),
                    onInputValueChanged = DescriptionChangeHandler(
                        viewModel = this,
                        draft = draft
                    ),
                    type = DescriptionFieldItem.DescriptionFieldType.MultiLine,
                    inputValue = description?.let(::LiteralText),
                    isActive = true,
                    onNextKeyboardClick = {}
                )
            )
        )

        // The list is wrapped in a centered group and replaces whatever was published before.
        this.components.postValue(FieldGroup.Centered(components))
        // Runs after the merge above, so the hint sees the description just taken from the draft.
        updateDescriptionHint(draft)
    }

    internal fun loadDraft() {
        // onDraftUpdated runs inside the same runCatching, so an exception while building the list
        // is swallowed too. If loading or tracking throws first, no list or hint is posted at all.
        viewModelScope.launch(dispatchers.io) {
            // Failures while loading or tracking are ignored.
            runCatching {
                val draft = dorsaVelModel.getOrLoadDraft()
                orwell.listingCreation.sellTicketDetailsViewed(
                    draft = draft,
                    draftId = ID(draft.id).extractUUID(),
                    eventId = draft.event?.id?.let(::ID)?.extractUUID(),
                    eventTypeId = draft.eventType?.id?.let(::ID)?.extractUUID()
                )
                onDraftUpdated(draft)
            }
        }
    }

    private fun onStartDateChanged(draft: Draft, offsetDateTime: OffsetDateTime) {
        startDate = offsetDateTime
        onDraftUpdated(draft)
    }

    private fun onEndDateChanged(draft: Draft, offsetDateTime: OffsetDateTime) {
        endDate = offsetDateTime
        onDraftUpdated(draft)
    }

    fun updateDescriptionHint(draft: Draft) {
        // Either flag makes the description required; null flags count as false.
        val required = draft.isDescriptionRequired == true || draft.eventType?.isOngoing == true
        // Example: not required with description null or empty gives the no-description text; with
        // text entered, or when required, the normal description text is used.
        val hint = if (!required && description.orEmpty().isEmpty()) {
            resources.getString(R.string.sell_additional_info_no_description)
        } else {
            resources.getString(R.string.sell_additional_info_description)
        }
        descriptionHint.postEvent(hint)
    }

    companion object {
        /**
         * Item ids in the list. Both warning branches share one key, which is safe because at most
         * one of them is added.
         */
        private const val KEY_UPLOAD_WARNING = "UPLOAD_WARNING"
        private const val KEY_TOP_SPACE = "TOP_SPACE"
        private const val KEY_SPACE_UNDER_TIME_NOTE = "SPACE_UNDER_TIME_NOTE"
        private const val KEY_TIME_NOTE = "TIME_NOTE"
        private const val KEY_DESCRIPTION = "DESCRIPTION"

        /**
         * A single lambda shared by every instance; the time-note string is looked up when the
         * banner is composed.
         */
        private val infoIconComposable: @Composable () -> Unit = {
            Banner(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(R.string.sell_details_time_note),
                style = BannerStyle.Info
            )
        }
    }
}
