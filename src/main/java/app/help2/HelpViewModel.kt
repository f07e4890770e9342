package app.help2

import androidx.lifecycle.P_2
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.http.redirect.GetTicketGroupDetailsImpl
import app.support.EventLiveData
import app.support.EventStateCanceled
import app.ui.component.BaseComponent
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.ProgressComponent
import app.ui.component.TitleComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import feature.help.core.StartCaseFromTicketImpl
import kotlinx.coroutines.launch
import resources.OptionalStringResource
import resources.StringResource
import viewmodel.BaseViewModel

class HelpViewModel(
        val ticketGroupRepository: GetTicketGroupDetailsImpl,
        val caseRepository: StartCaseFromTicketImpl,
        val dispatchers: CoroutineDispatchers
) : BaseViewModel() {
    val errorEvent = EventLiveData<Throwable>()
    
    val ticketGroupsState = P_2<List<BaseComponent>>()
    val conversationEvent = EventLiveData<ID>()
    val finishEvent = EventLiveData<Unit>()
    val loadingState = P_2<Boolean>()
    val startCaseEvent = EventLiveData<OptionalStringResource>()
    val messageEvent = EventLiveData<EventStateCanceled?>()
    val cancelEvent = EventLiveData<Unit>()

    /**
     * Loads the ticket group, then replaces ticketGroupsState with the options for its status. A
     * failed load goes only to errorEvent.
     */
    fun start(ticketId: ID) {
        viewModelScope.launch {
            HelpStartCoroutine(this@HelpViewModel, ticketId)()
        }
    }

    /**
     * With isLoading true, tapping the title does nothing, the start button shows loading and
     * cancel is disabled. This blocks a restart or cancel while a case request runs.
     */
    fun populateItems(ticketId: ID, caseModel: OptionalStringResource, isLoading: Boolean) {
        val list = arrayListOf<BaseComponent>(TitleComponent(
                "HEADER", StringResource(R.string.app2_tickets_help), { if (!isLoading) start(ticketId) }, R.drawable.ic_close_black_24dp
            ),
            ComposableComponent(
                "DIVIDER_BELOW_TITLE", composableHelpContent),
            ProgressComponent("SPACE_ABOVE_MESSAGE", 16),
            ButtonComponent(
                "MESSAGE", caseModel, textAppearance = 2132082988, horizontalPadding = 0
            ),
        BigButtonComponent(
                "START_CASE",
                StringResource(R.string.app2_information_title),
                if (isLoading) BigButtonView.State.LOADING else BigButtonView.State.PRIMARY,
                { startCase(ticketId, caseModel) },
                8,
                4),
            BigButtonComponent(
                "CANCEL",
                StringResource(R.string.ui_common_cancel),
                if (isLoading) BigButtonView.State.DISABLED else BigButtonView.State.SECONDARY,
                { cancelEvent.postEvent(Unit) },
                4,
                8
            )
        )
        // The whole list is replaced on every call, never patched.
        ticketGroupsState.k(list)
    }

    private fun startCase(ticketId: ID, caseModel: OptionalStringResource) {
        viewModelScope.launch {
            HelpStartCaseCoroutine(this@HelpViewModel, ticketId, caseModel)()
        }
    }
}
