/*
 * Relays user-details pages to observers as one-shot events through a SingleLiveEvent.
 */
package com.dallaza.android.feature.userdetails.flow

import livedata.SingleLiveEvent
import navigation.UserDetailsFlow.UserDetailPage
import viewmodel.BaseViewModel

class UserDetailsFlowViewModel : BaseViewModel() {
    val steps = SingleLiveEvent<UserDetailPage>()

    fun postStep(step: UserDetailPage) {
        steps.send(step)
    }
}
