/*
 * View model behind the help screen for one ticket. start launches the ticket group load, which
 * posts a component list. populateItems builds the case view, whose buttons start a case or post a
 * cancel event. All output reaches the UI through LiveData state and one-shot events.
 */
package app.help2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.http.redirect.GetSimplifiedTicketGroupImpl
import app.support.EventLiveData
import app.support.EventState.EventStateCanceled
import app.ui.component.Component
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.ProgressComponent
import app.ui.component.TitleComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import feature.help.core.StartCaseFromTicketImpl
import kotlinx.coroutines.launch
import app.ui.resources.TextResource as OptionalStringResource
import app.ui.resources.StringResource
import viewmodel.BaseViewModel

class HelpViewModel(
        val ticketGroupRepository: GetSimplifiedTicketGroupImpl,
        val caseRepository: StartCaseFromTicketImpl,
        val dispatchers: CoroutineDispatchers
) : BaseViewModel() {
    val errorEvent = EventLiveData<Throwable>()
    
    /**
     * Holds the list posted last, whether it came from the ticket options builder or from
     * populateItems.
     */
    val ticketGroupsState = MutableLiveData<List<Component>>()
    val conversationEvent = EventLiveData<ID>()
    val finishEvent = EventLiveData<Unit>()
    val loadingState = MutableLiveData<Boolean>()
    val startCaseEvent = EventLiveData<OptionalStringResource>()
    val messageEvent = EventLiveData<EventStateCanceled?>()
    val cancelEvent = EventLiveData<Unit>()

    fun start(ticketId: ID) {
        viewModelScope.launch {
            HelpStartCoroutine(this@HelpViewModel, ticketId)()
        }
    }

    /**
     * Builds a fixed order of header, divider, spacer, message, start case button and cancel
     * button. With isLoading true the header action does nothing, the start button shows progress
     * and cancel is disabled. With isLoading false the header action reloads the ticket group
     * through start.
     */
    fun populateItems(ticketId: ID, caseModel: OptionalStringResource, isLoading: Boolean) {
        val list = arrayListOf<Component>(TitleComponent(
                "HEADER", StringResource(R.string.app2_tickets_help), { if (!isLoading) start(ticketId) }, R.drawable.ic_close_black_24dp
            ),
            ComposableComponent(
                "DIVIDER_BELOW_TITLE", composableHelpContent),
            ProgressComponent("SPACE_ABOVE_MESSAGE", 16),
            ButtonComponent(
                "MESSAGE", caseModel, labelAppearance = R.style.help_view_model_text_appearance
            ),
        BigButtonComponent(
                "START_CASE",
                StringResource(R.string.app2_information_title),
                if (isLoading) BigButtonView.ButtonState.PROGRESS else BigButtonView.ButtonState.FULL,
                { startCase(ticketId, caseModel) },
                8,
                4),
            BigButtonComponent(
                "CANCEL",
                StringResource(R.string.ui_common_cancel),
                if (isLoading) BigButtonView.ButtonState.DISABLED else BigButtonView.ButtonState.LIGHT,
                { cancelEvent.postEvent(Unit) },
                4,
                8
            )
        )
        // postValue can be called from any thread. If two values are posted in quick succession,
        // observers may see only the later one.
        ticketGroupsState.postValue(list)
    }

    /**
     * Runs in viewModelScope, so the case request is cancelled if the view model is cleared.
     */
    private fun startCase(ticketId: ID, caseModel: OptionalStringResource) {
        viewModelScope.launch {
            HelpStartCaseCoroutine(this@HelpViewModel, ticketId, caseModel)()
        }
    }
}
