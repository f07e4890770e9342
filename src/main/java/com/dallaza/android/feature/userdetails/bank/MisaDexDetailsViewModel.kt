/*
 * Holds the state of a payout details screen: a stream of payout-method items, events to go back
 * or add a method, and the loading and error data that HasLoadingState needs. No method here posts
 * to them.
 */
package com.dallaza.android.feature.userdetails.bank

import androidx.lifecycle.MutableLiveData
import common.Event
import common.LiveEvent
import coroutines.CoroutineDispatchers
import javax.inject.Inject
import listitems.ListItem
import login.LogIn
import payouts.GetUserPayoutMethod
import state.HasLoadingState
import viewmodel.BaseViewModel

class MisaDexDetailsViewModel @Inject constructor(
    val getUserPayoutMethod: GetUserPayoutMethod,
    val logIn: LogIn,
    val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel(), HasLoadingState {
    val payoutMethods = LiveEvent<List<ListItem>>()
    val navigateBackEvents = LiveEvent<Unit>()
    val addMethodEvents = LiveEvent<Unit>()

    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event<Throwable>>()
}
