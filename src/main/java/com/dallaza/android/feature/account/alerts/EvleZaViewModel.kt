/*
 * Exposes ticket alerts, one-shot messages, a login flag, loading and error as LiveData for an
 * account alerts screen. loadEvleZa starts a coroutine on the IO dispatcher and passes the error,
 * loading and alerts holders together with the alerts use case to the four-argument loadEvleZa.
 */
package com.dallaza.android.feature.account.alerts

import loading.HasLoading
import base.BaseViewModel
import usecase.GetTicketAlerts
import auth.LogIn
import event.Event2
import eltario.RemoveEltaRio
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import alertmodel.TicketAlerts
import dispatchers.CoroutineDispatchers

class EvleZaViewModel(
    private val getEvleZa: GetTicketAlerts,
    private val removeEltaRio: RemoveEltaRio,
    private val logIn: LogIn,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    BaseViewModel(), HasLoading {

    /**
     * Only this holder is written; screens observe it through the read-only alerts view below.
     */
    private val mutableAlerts = MutableLiveData<TicketAlerts>()
    val alerts: LiveData<TicketAlerts> = mutableAlerts

    private val mutableMessage = MutableLiveData<Event2<String>>()
    val message: LiveData<Event2<String>> = mutableMessage

    val loggedIn = MutableLiveData<Boolean>()

    /**
     * Loading and error are public mutable holders because HasLoading requires them as overrides.
     */
    override val loading = MutableLiveData<Boolean>()
    override val error = MutableLiveData<Event2<Throwable>>()

    fun loadEvleZa() {
        // The IO dispatcher keeps the alerts fetch off the main thread.
        viewModelScope.launch(coroutineDispatchers.io) {
            loadEvleZa(error, loading, mutableAlerts, getEvleZa)
        }
    }
}
