package app.collections2

import app.navigation.UserDetailsFlowStep
import app.support.EventLiveData
import viewmodel.BaseViewModel

class UserDetailsFlowViewModel : BaseViewModel() {

    /**
     * One-shot step events. UserDetailsFlowActivity observes them through ToolbarEnabledCallback.
     */
    val flowSteps = EventLiveData<UserDetailsFlowStep>()

}
