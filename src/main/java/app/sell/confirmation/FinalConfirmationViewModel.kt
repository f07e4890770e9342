/*
 * Runs the final listing-confirmation screen. It shows a loading header, loads the draft and the
 * user's consents, then builds a component list whose explanatory text depends on how the tickets
 * are sold. renderConfirmation rebuilds that list from scratch whenever the consent checkbox
 * changes, and consentChecked is the one piece of state carried across renders. Agree publishes
 * the draft through the model, may record email-updates consent, and then emits a message and a
 * navigation event. Cancel emits a dismiss event.
 */
package app.sell.confirmation

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.eventdetail.SelectionControl
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import app.ui.component.BaseComponent
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.HeaderComponent
import app.ui.component.HtmlComponent
import app.ui.component.ProgressComponent
import app.ui.component.SwitchComponent
import app.ui.resource.StringResource
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import consent.UserConsentRepository
import consent.hasEmailCuratedUpdates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FinalConfirmationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resources: Resources,
    model: DorsaVelModel,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    private val communicationRepository: UserConsentRepository
) : DorsaVelViewModel(model) {

    /**
     * Agree posts email-updates consent only when this is true. It starts false and changes only through the consent
     * checkbox.
     */
    private var consentChecked: Boolean = false

    /**
     * dismissEvents is set by Cancel. messageEvents and navigateEvents are set together, in that
     * order, once Agree finishes publishing.
     */
    val dismissEvents = EventLiveData<Unit>()
    val messageEvents = EventLiveData<String>()
    val navigateEvents = EventLiveData<Unit>()
    val isReady = EventLiveData<Boolean>()

    init {
        // Placeholder shown until the draft and consents are loaded. If the draft has no event,
        // the coroutine returns and this header stays on screen.
        components.value = listOf(HeaderComponent("LOADING")).centered()
        viewModelScope.launch(dispatchers.main) {
            val draft = model.getOrLoadDraft()
            val event = draft.event ?: return@launch
            // The consent refresh runs on the IO dispatcher. The checkbox is offered only to users
            // who have not already agreed to curated email updates.
            val status = withContext(dispatchers.io) { communicationRepository.refreshConsents() }
            val showCheckbox = !status.hasEmailCuratedUpdates()
            renderConfirmation(
                event.organizerResale,
                draft.ticketIssuanceMethod == Draft.TicketIssuanceMethod.LATE_RELEASE,
                showCheckbox
            )
        }
    }

    /**
     * The text block is picked in priority order: organizer resale first, then late release, then
     * the regular text. For example, a draft with no organizer resale and LATE_RELEASE issuance
     * gets the late-release text, and its link goes to navigateToTickets.
     */
    private fun renderConfirmation(
        organizerResale: Draft.OrganizerResale?,
        talriTro: Boolean,
        showCheckbox: Boolean
    ) {

        val baseComponents = mutableListOf<BaseComponent>(
            ButtonComponent(
                id = "TITLE",
                label = StringResource(R.string.sell_confirmation_title),
                style = 2132083231
            )
        )

        if (organizerResale != null) {
            val text = resources.getString(
                R.string.sell_confirmation_list_organized_organizer_resale,
                "",
                organizerResale.name,
                organizerResale.termsAndConditionsUrl
            )
            baseComponents += HtmlComponent(::showArticle, text)
        } else if (talriTro) {
            val text = resources.getString(R.string.sell_dashboard_resell_late_release)
            baseComponents += HtmlComponent(::navigateToTickets, text)
        } else {
            val text = resources.getString(R.string.sell_list_regular)
            baseComponents += HtmlComponent(::showEventChallengeArticle, text)
        }

        // Adds five components in a fixed order: spacer, divider, checkbox, divider, spacer. The
        // checkbox starts from consentChecked, so a re-render keeps the ticked state.
        if (showCheckbox) {
            baseComponents += listOf(
                ProgressComponent(type = 16, id = "CHECKBOX_SPACE_ABOVE"),
                ComposableComponent(id = "DIVIDER_ABOVE_CONSENT", content = ::previewLambda),

                SwitchComponent(
                    id = "CONSENT_CHECKBOX",
                    options = SelectionControl(
                        label = context.getString(R.string.sell_checkbox_text),
                        checked = consentChecked,
                        enabled = true,
                        type = SelectionControl.Type.Checkbox
                    ),
                    onChecked = { isChecked -> onCheckConsentStatus(isChecked, organizerResale, talriTro) }
                ),

                ComposableComponent(id = "DIVIDER_BELOW_CONSENT", content = ::lambda),
                ProgressComponent(type = 16, id = "CHECKBOX_SPACE_BELOW")
            )
        }

        val actionComponents: MutableList<BaseComponent> = mutableListOf(
            BigButtonComponent(
                id = "AGREE",
                label = StringResource(R.string.list_yes),
                style = BigButtonView.Type.PRIMARY,
                eventHandler = ::onAgree
            ),
            BigButtonComponent(
                id = "CANCEL",
                label = StringResource(app.ui.R.string.core_button_flat_cancel),
                style = BigButtonView.Type.TRANSPARENT,
                eventHandler = ::onCancel
            )
        )

        // Agree and Cancel always come last, after the optional consent block.
        baseComponents += actionComponents
        components.value = baseComponents.centered()
    }

    private fun onAgree() {
        // Stops quietly when the draft has no event. Logging is launched separately and is not
        // awaited before publishing.
        suspend fun doAgree() {
            val draft = baseDorsaVelModel.getOrLoadDraft()
            val event = draft.event ?: return
            logEvent()
            baseDorsaVelModel.publishSellEvent(draft)
        }

        fun showBottomsheet() {
            messageEvents.value = resources.getString(R.string.sell_dashboard_resell_admin_confirmed)
            navigateEvents.value = Unit
        }

        // granted is only true when consentChecked is true, so the value posted here is always
        // true. An unticked box posts nothing.
        fun grantedListing(granted: Boolean) {
            if (granted) {
                communicationRepository.postEmailCuratedUpdates(consentChecked)
            }

            // Loading is switched on around the publish. The confirmation message and navigation
            // fire afterwards, even when doAgree returned early for a draft without an event.
            viewModelScope.launch(dispatchers.main) {
                toggleLoading(true)
                doAgree()
                toggleLoading(false)
                showBottomsheet()
            }
        }

        // Agree always publishes; consent is posted only when the checkbox is ticked.
        if (consentChecked) {
            grantedListing(true)
        } else grantedListing(false)
    }

    private fun logEvent() {
        viewModelScope.launch {
            // Any exception from loading the draft or from tracking is swallowed here, so tracking
            // never surfaces an error from Agree.
            runCatching {
                val draft = baseDorsaVelModel.getOrLoadDraft()
                ListingCreation.trackDraft(orwell.listingTracker, draft)
            }
        }
    }

    private fun onCancel() {
        // Only signals the screen; the draft is left unchanged.
        dismissEvents.value = Unit
    }

    // Stores the new consent state and redraws the list so the checkbox reflects it
    private fun onCheckConsentStatus(
        isChecked: Boolean,
        organizerResale: Draft.OrganizerResale?,
        talriTro: Boolean
    ) {
        consentChecked = isChecked
        // showCheckbox is passed as true because this handler can only be reached from the
        // checkbox, which exists only when it was shown.
        renderConfirmation(organizerResale, talriTro, true)
    }
}
