package app.collections2

import app.navigation.UserDetailsFlowStep
import app.support.EventLiveData
import viewmodel.BaseViewModel

class UserDetailsFlowViewModel : BaseViewModel() {

    /**
     * One-shot step events. UserDetailsFlowActivity observes them through ToolbarEnabledCallback.
     */
    val flowSteps = EventLiveData<UserDetailsFlowStep>()

    /** The KYC basic fields were saved: the flow's basic-verification step is done, so the flow goes on. */
    fun onFieldsSubmitted(fields: List<Pair<String, String>>) = flowSteps.postEvent(UserDetailsFlowStep.BasicVerification)

}
